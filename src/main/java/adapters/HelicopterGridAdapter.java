/*
 * Supplies five hbt drawables and then hf1 to ImageGridAdapter, so position 5 shows hf1. Built
 * with no arguments, it shows nothing until its caller sets images and context.
 */
package adapters;

import android.content.Context;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

/**
 * Shows the images its caller sets, or the older helicopter grid's first six: helicopterplay plays
 * positions 0 to 5.
 */
public final class HelicopterGridAdapter extends ImageGridAdapter {
    public HelicopterGridAdapter() {
    }

    public HelicopterGridAdapter(Context context) {
        super(context, R.drawable.hbt1, R.drawable.hbt2, R.drawable.hbt3, R.drawable.hbt4, R.drawable.hbt5,
                R.drawable.hf1);
    }
}
