// Stand-in for the ad/premium helper's exit hook: an interstitial ad may show when a screen is
// left in the real library. Ads show nothing here, so it does nothing.
package helpers;

import android.app.Activity;

public final class ExitHelper {
    private ExitHelper() {
    }

    public static void onExit(Activity activity) {
    }
}
