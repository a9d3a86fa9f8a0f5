// Stand-in for the ad helper's activity hooks: an interstitial ad may show after an action or when
// a screen is left in the real library. Ads show nothing here, so each hook does nothing.
package hooks;

import android.app.Activity;

public final class ActivityHooks {
    private ActivityHooks() {
    }

    public static void onActionDone(Activity activity) {
    }

    public static void onLeave(Activity activity) {
    }
}
