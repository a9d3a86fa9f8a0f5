/*
 * Holds the home screen's found views: one image, one toolbar layout and eleven menu tiles. The
 * root layout passed in is not kept.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The home menu's views: back image, premium toolbar and the eleven tiles.
 */
public final class MainBinding {
    public final ShapeableImageView imageView1;
    public final RelativeLayout mainToolbar1, menu1, menu2, menu3, menu4, menu5, menu6, menu7, menu8, menu9,
            menu10, menu11;

    /**
     * The parameters run in a different order from the fields, for example menu3 before menu2 and
     * menu8 after menu4. Assignment is by name, so callers must pass the views in this parameter
     * order.
     */
    public MainBinding(ConstraintLayout rootView, ShapeableImageView imageView1, RelativeLayout mainToolbar1,
            RelativeLayout menu1, RelativeLayout menu3, RelativeLayout menu2, RelativeLayout menu4,
            RelativeLayout menu8, RelativeLayout menu11, RelativeLayout menu10, RelativeLayout menu9,
            RelativeLayout menu6, RelativeLayout menu7, RelativeLayout menu5) {
        this.imageView1 = imageView1;
        this.mainToolbar1 = mainToolbar1;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.menu4 = menu4;
        this.menu5 = menu5;
        this.menu6 = menu6;
        this.menu7 = menu7;
        this.menu8 = menu8;
        this.menu9 = menu9;
        this.menu10 = menu10;
        this.menu11 = menu11;
    }
}
