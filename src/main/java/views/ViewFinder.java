/*
 * Static helpers for view lookup and dimension conversion; the class cannot be instantiated.
 */
package views;

import android.content.Context;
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

    /**
     * Delegates to findChildView, so both names behave alike.
     */
    public static View findChildViewById(int id, View root) {
        return findChildView(id, root);
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds rather than truncating: 3 dp at density 2.625 is 7.875, which becomes 8 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getDimensionPx(int dimenRes, Context context) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
