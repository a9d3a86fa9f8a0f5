package jeep;

import android.widget.ImageView;
import android.widget.LinearLayout;

import databinding.TwoViewLayoutBinding;

/**
 * The first argument names the layout variant that was bound; only the views are kept.
 */
public final class JeepLayoutBinding extends TwoViewLayoutBinding {
    /**
     * Gets the root and back image through TwoViewLayoutBinding, and takes a variant number before
     * the views.
     */
    public JeepLayoutBinding(int variant, LinearLayout root, ImageView backIv) {
        super(root, backIv);
    }
}
