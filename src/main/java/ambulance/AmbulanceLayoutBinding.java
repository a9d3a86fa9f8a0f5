/*
 * Passes a bound layout's root and back ImageView to TwoViewLayoutBinding, so callers reach both
 * through the shared base type whichever variant was inflated.
 */
package ambulance;

import android.widget.ImageView;
import android.widget.LinearLayout;

import databinding.TwoViewLayoutBinding;

/**
 * The first argument names the layout variant that was bound; only the views are kept.
 */
public final class AmbulanceLayoutBinding extends TwoViewLayoutBinding {
    public AmbulanceLayoutBinding(int variant, LinearLayout root, ImageView backIv) {
        super(root, backIv);
    }
}
