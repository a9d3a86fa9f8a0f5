/*
 * Empty completion callback that Helicopter passes to MobileAds.initialize; the event is ignored.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class HelicopterInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
