/*
 * Supplies cat1 to cat6 to ImageGridAdapter, so the grid has exactly six items in that order.
 */
package adapters;

import android.content.Context;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

public final class GridAdapter extends ImageGridAdapter {
    public GridAdapter(Context context) {
        super(context, R.drawable.cat1, R.drawable.cat2, R.drawable.cat3, R.drawable.cat4,
                R.drawable.cat5, R.drawable.cat6);
    }
}
