/*
 * Keeps a final reference to the layout's back button so the activity can attach its click
 * handling after inflation.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The views of the ringtone_list layout that RingtoneActivity uses.
 */
public final class BikeLayoutBinding {
    public final ImageView backButton;

    public BikeLayoutBinding(LinearLayout rootView, ImageView backButton, FrameLayout fragmentContainer) {
        this.backButton = backButton;
    }
}
