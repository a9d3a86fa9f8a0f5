/*
 * Feeds ImageGridAdapter the six bike drawables as grid items 0 to 5. The no-argument form needs
 * its caller to set images and context before the grid asks for them.
 */
package adapters;

import android.content.Context;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

/**
 * Shows the images its caller sets, or the older bike grid's.
 */
public final class BikeGridAdapter extends ImageGridAdapter {
    public BikeGridAdapter() {
    }

    public BikeGridAdapter(Context context) {
        super(context, R.drawable.bike1, R.drawable.bike2, R.drawable.bike3, R.drawable.bike4, R.drawable.bike5,
                R.drawable.bike6);
    }
}
