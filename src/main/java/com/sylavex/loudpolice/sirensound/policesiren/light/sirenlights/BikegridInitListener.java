/*
 * Completion callback handed to MobileAds.initialize by Bikegrid; it ignores the event, so nothing
 * waits on SDK startup.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BikegridInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
