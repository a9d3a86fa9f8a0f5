/*
 * Serves fragments straight from the list by position, so the page count and order follow the list
 * exactly. The raw ArrayList is cast to Fragment on each request.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter whose pages are the given fragments.
 */
public class PreviewPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList pages;

    public PreviewPagerAdapter(FragmentManager fragmentManager, ArrayList pages) {
        super(fragmentManager);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Every element must be a Fragment, or this cast throws ClassCastException.
        return (Fragment) pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
