// Stand-in for Google Mobile Ads' AppOpenAd (not on Maven Central): no ad loads here, and the app's
// load callback handles no result.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class AppOpenAd {
    /**
     * The callback is never called here.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
    }

    public abstract static class AppOpenAdLoadCallback {
    }
}
