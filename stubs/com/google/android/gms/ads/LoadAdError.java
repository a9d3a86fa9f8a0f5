// Stand-in for Google Mobile Ads' LoadAdError (not on Maven Central): a is the code, b the
// message, c the domain.
package com.google.android.gms.ads;

public class LoadAdError {
    public final int a;
    public final String b;
    public final String c;

    private LoadAdError(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    /** What every load reports here: no ad to show (the SDK's code 3). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No ad to show.", "com.google.android.gms.ads");
    }
}
