// Stand-in for Google Mobile Ads' FullScreenContentCallback (not on Maven Central): the events of a
// full-screen ad, which never shows here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
