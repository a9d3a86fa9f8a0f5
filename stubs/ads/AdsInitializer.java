// Stand-in for the ad wrapper's initializer (the app's ad library, not on Maven Central): there is
// no ad service to set up, so initialization completes at once.
package ads;

import android.content.Context;

import adinit.AdInitListener;

public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Context context, AdInitListener listener) {
        listener.onInitialized();
    }
}
