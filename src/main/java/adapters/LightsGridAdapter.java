/*
 * Gives ImageGridAdapter the six a-series icons, shown in order from a1_icon at position 0 to
 * a6_icon at position 5.
 */
package adapters;

import android.content.Context;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

public final class LightsGridAdapter extends ImageGridAdapter {
    public LightsGridAdapter(Context context) {
        super(context, R.drawable.a1_icon, R.drawable.a2_icon, R.drawable.a3_icon,
                R.drawable.a4_icon, R.drawable.a5_icon, R.drawable.a6_icon);
    }
}
