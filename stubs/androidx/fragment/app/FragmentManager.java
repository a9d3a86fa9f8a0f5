// Stand-in for AndroidX FragmentManager (no Maven Central jar): it hands the work on to the
// activity's platform FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    private final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public android.app.FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
