/*
 * Empty listener that Animations passes to MobileAds.initialize; the end of initialization
 * triggers nothing.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AnimationsCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
