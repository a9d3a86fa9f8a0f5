// Stand-in for the ad/premium helper's activity hooks: an interstitial ad may show on these
// events in the real library. Ads show nothing here, so each hook does nothing.
package helpers;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void handleBack(Activity activity) {
    }
}
