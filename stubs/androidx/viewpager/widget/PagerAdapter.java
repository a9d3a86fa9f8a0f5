// Stand-in for AndroidX ViewPager's PagerAdapter (no Maven Central jar): the members ViewPager uses.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);
}
