// Stand-in for AndroidX's fragment transaction BackStackRecord (no Maven Central jar), in the
// forms the app calls: d(fragment, containerId) adds, f(allowStateLoss) commits (the app always
// passes false).
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fragmentManager) {
        transaction = fragmentManager.getFragmentManager().beginTransaction();
    }

    public void d(Fragment fragment, int containerViewId) {
        transaction.add(containerViewId, fragment);
    }

    public int f(boolean allowStateLoss) {
        return transaction.commit();
    }
}
