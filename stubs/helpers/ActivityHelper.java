// Stand-in for the ad/premium helper's activity hooks: an interstitial ad or the premium offering
// may show on these events in the real library. Ads show nothing here and nothing is offered or
// bought, so each hook does nothing.
package helpers;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void handleBack(Activity activity) {
    }

    public static void handleBackPress(Activity activity) {
    }

    public static void handleBackPressed(Activity activity) {
    }

    public static void beforeFinish(Activity activity) {
    }

    public static void onActionFinished(Activity activity) {
    }

    public static void onExit(Activity activity) {
    }

    public static void showPremiumOffering(Activity activity, String source) {
    }
}
