// Stand-in for Google Mobile Ads' MobileAds (not on Maven Central): there is no ad service to set
// up, so initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This runs at once with no status argument here.
        listener.onInitializationComplete();
    }
}
