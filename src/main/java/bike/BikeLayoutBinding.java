/*
 * Passes a bike layout's root and back button to TwoViewLayoutBinding unchanged and adds nothing
 * of its own.
 */
package bike;

import android.widget.ImageView;
import android.widget.LinearLayout;

import databinding.TwoViewLayoutBinding;

public final class BikeLayoutBinding extends TwoViewLayoutBinding {
    public BikeLayoutBinding(LinearLayout root, ImageView backIv) {
        super(root, backIv);
    }
}
