/*
 * Gives ImageGridAdapter the six car icons in order, so position 0 shows car1_icon and position 5
 * shows car6_icon.
 */
package adapters;

import android.content.Context;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

public final class CarGridAdapter extends ImageGridAdapter {
    public CarGridAdapter(Context context) {
        super(context, R.drawable.car1_icon, R.drawable.car2_icon, R.drawable.car3_icon,
                R.drawable.car4_icon, R.drawable.car5_icon, R.drawable.car6_icon);
    }
}
