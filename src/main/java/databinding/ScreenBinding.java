/*
 * A plain pair of a screen's root layout and its back button.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A screen's root and its back button (the truck grid; sirenlight2 under its own name).
 */
public class ScreenBinding {
    public final LinearLayout root;
    public final ImageView backButton;

    public ScreenBinding(LinearLayout root, ImageView backButton) {
        this.root = root;
        this.backButton = backButton;
    }
}
