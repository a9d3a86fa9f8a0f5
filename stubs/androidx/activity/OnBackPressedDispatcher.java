// Stand-in for AndroidX Activity's OnBackPressedDispatcher (no Maven Central jar). No callbacks are
// registered in this app, so a back press runs the default back: the activity finishes. The
// activity's own onBackPressed override is not called.
package androidx.activity;

import android.app.Activity;

/**
 * Lacks addCallback, unlike AndroidX, so nothing intercepts back.
 */
public class OnBackPressedDispatcher {
    private final Activity activity;

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        activity.finish();
    }
}
