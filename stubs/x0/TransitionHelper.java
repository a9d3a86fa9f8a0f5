// Stand-in for the obfuscated AndroidX transition helper: hands on to the platform's
// android.transition.TransitionManager.
package x0;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, FadeTransition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
