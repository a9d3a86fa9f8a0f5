/*
 * Holds the activity that showed the ad and starts Animations from it once the ad is dismissed.
 * That activity is not finished here, so it stays underneath.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Maincategeryscreeen shows its interstitial instead of opening Animations; once the ad is closed,
 * this opens Animations.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final Activity activity;

    public InterstitialContentCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.startActivity(new Intent(activity, Animations.class));
    }
}
