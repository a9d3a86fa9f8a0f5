/*
 * Keeps the layout's back button in a final field so the screen can attach its back action.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A checked screen layout's back button.
 */
public final class ColorsBinding {
    public final ImageView backButton;

    public ColorsBinding(LinearLayout rootView, ImageView backButton) {
        this.backButton = backButton;
    }
}
