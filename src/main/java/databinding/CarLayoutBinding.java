package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Adds nothing to TwoViewLayoutBinding, giving its root and back image under this screen's name.
 */
public final class CarLayoutBinding extends TwoViewLayoutBinding {
    public CarLayoutBinding(LinearLayout root, ImageView backIv) {
        super(root, backIv);
    }
}
