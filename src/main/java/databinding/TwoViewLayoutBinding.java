/*
 * Base class holding a grid screen's root layout and back image. Subclasses only forward both
 * views to this constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A grid screen's root and its back image; the other grid bindings are this one under their own
 * names.
 */
public class TwoViewLayoutBinding {
    public final LinearLayout root;
    public final ImageView backIv;

    public TwoViewLayoutBinding(LinearLayout root, ImageView backIv) {
        this.root = root;
        this.backIv = backIv;
    }
}
