// Stand-in for AndroidX RecyclerView's GridLayoutManager (no Maven Central jar): rows of spanCount
// items, in the two constructor forms the app calls.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }
}
