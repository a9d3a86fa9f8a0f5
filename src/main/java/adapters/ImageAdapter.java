/*
 * Gives ImageGridAdapter the six truck icons, so the grid has six items, from truck1_icon at
 * position 0 to truck6_icon at position 5.
 */
package adapters;

import android.content.Context;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

public final class ImageAdapter extends ImageGridAdapter {
    public ImageAdapter(Context context) {
        super(context, R.drawable.truck1_icon, R.drawable.truck2_icon, R.drawable.truck3_icon,
                R.drawable.truck4_icon, R.drawable.truck5_icon, R.drawable.truck6_icon);
    }
}
