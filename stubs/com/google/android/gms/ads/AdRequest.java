// Stand-in for Google Mobile Ads' AdRequest (not on Maven Central): a request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
