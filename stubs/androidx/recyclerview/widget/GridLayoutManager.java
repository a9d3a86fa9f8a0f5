// Stand-in for AndroidX RecyclerView's GridLayoutManager (no Maven Central jar): rows of spanCount
// items.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
