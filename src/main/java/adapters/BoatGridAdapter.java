/*
 * Feeds ImageGridAdapter the six boat icons, so grid position i shows boat icon i+1 and getItem
 * returns its resource id.
 */
package adapters;

import android.content.Context;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

public final class BoatGridAdapter extends ImageGridAdapter {
    public BoatGridAdapter(Context context) {
        super(context, R.drawable.boats1_icon, R.drawable.boats2_icon, R.drawable.boats3_icon,
                R.drawable.boats4_icon, R.drawable.boats5_icon, R.drawable.boats6_icon);
    }
}
