// Stand-in for AndroidX RecyclerView's LinearLayoutManager (no Maven Central jar): one item a row.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    LinearLayoutManager() {
    }

    /**
     * Orientation and reverseLayout are ignored here, unlike AndroidX.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
