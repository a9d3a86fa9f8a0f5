package views;

import android.view.View;

/**
 * The app's one view-lookup helper, used by the screens and their bindings.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Returns the view with this id in the tree under root, or null if there is none.
     */
    public static View findChildView(int id, View root) {
        return root.findViewById(id);
    }
}
