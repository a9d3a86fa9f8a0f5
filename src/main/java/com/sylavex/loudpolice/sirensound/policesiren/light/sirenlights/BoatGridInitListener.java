/*
 * Completion callback for MobileAds.initialize in BoatGrid; it does nothing, so the banner load
 * does not wait for it.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BoatGridInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
