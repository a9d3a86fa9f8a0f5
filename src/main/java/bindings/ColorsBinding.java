package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A checked screen layout: its root and its back button.
 */
public final class ColorsBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;

    public ColorsBinding(LinearLayout rootView, ImageView backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }
}
