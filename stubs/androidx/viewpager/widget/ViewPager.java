// Stand-in for AndroidX ViewPager (no Maven Central jar), in its plainest form: a FrameLayout that
// shows its adapter's first page (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            // Only page 0 is ever built, with no swiping, unlike AndroidX.
            adapter.instantiateItem(this, 0);
        }
    }
}
