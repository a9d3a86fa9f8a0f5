// Stand-in for AndroidX's fragment transaction BackStackRecord (no Maven Central jar), in the
// forms the app calls: add(containerViewId, fragment) adds, commit() commits.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fragmentManager) {
        transaction = fragmentManager.getFragmentManager().beginTransaction();
    }

    public void add(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
    }

    public int commit() {
        return transaction.commit();
    }
}
