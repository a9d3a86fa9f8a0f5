package com.sylavex.loudpolice.sirensound.policesiren.light.module;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Listener passed to the ads initialization; the result is not used.
public final class NoOpCallback implements OnInitializationCompleteListener {

    /**
     * Empty body: calling it changes no state in this package.
     */
    @Override
    public final void onInitializationComplete() {
        // Do nothing
    }
}
