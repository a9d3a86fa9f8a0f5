/*
 * Holds the found views of the category screen, so callers reach each tile through a field instead
 * of a lookup. The constructor assigns each argument to the field of the same name and does not
 * keep the root layout.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_category: the back image and the nine category tiles.
 */
public final class ActivityCategoryBinding {
    public final ShapeableImageView backImage;
    /**
     * There is one RelativeLayout per category, so each tile can get its own click handler through
     * its field.
     */
    public final RelativeLayout sirenLayout;
    public final RelativeLayout helicopterLayout;
    public final RelativeLayout ambulanceLayout;
    public final RelativeLayout bikeLayout;
    public final RelativeLayout boatLayout;
    public final RelativeLayout carLayout;
    public final RelativeLayout jeepLayout;
    public final RelativeLayout lightsLayout;
    public final RelativeLayout truckLayout;

    public ActivityCategoryBinding(ConstraintLayout root, ShapeableImageView backImage,
            RelativeLayout sirenLayout, RelativeLayout helicopterLayout,
            RelativeLayout ambulanceLayout, RelativeLayout bikeLayout, RelativeLayout boatLayout,
            RelativeLayout carLayout, RelativeLayout jeepLayout, RelativeLayout lightsLayout,
            RelativeLayout truckLayout) {
        this.backImage = backImage;
        this.sirenLayout = sirenLayout;
        this.helicopterLayout = helicopterLayout;
        this.ambulanceLayout = ambulanceLayout;
        this.bikeLayout = bikeLayout;
        this.boatLayout = boatLayout;
        this.carLayout = carLayout;
        this.jeepLayout = jeepLayout;
        this.lightsLayout = lightsLayout;
        this.truckLayout = truckLayout;
    }
}
