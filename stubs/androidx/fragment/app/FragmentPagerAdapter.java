// Stand-in for AndroidX FragmentPagerAdapter (no Maven Central jar): a page is the fragment of
// getItem, added to the pager through the fragment manager.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.add(container.getId(), fragment);
        transaction.commit();
        return fragment;
    }
}
