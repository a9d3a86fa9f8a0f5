// Stand-in for Google Mobile Ads' MobileAds under its obfuscated name l_2: a(context, listener)
// initializes. No ads are served here, so it is done at once.
package f4;

import android.content.Context;

import k4.b_2;

public final class l_2 {
    private l_2() {
    }

    public static void a(Context context, b_2 listener) {
        listener.a();
    }
}
