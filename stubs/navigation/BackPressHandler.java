// Stand-in for the ad/premium helper's back-press hook: an interstitial ad may show on back in
// the real library. Ads show nothing here, so it does nothing.
package navigation;

import android.app.Activity;

public final class BackPressHandler {
    private BackPressHandler() {
    }

    public static void onBack(Activity activity) {
    }
}
