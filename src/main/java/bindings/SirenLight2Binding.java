/*
 * Hands its layout's root and back button straight to ScreenBinding and adds no views or behaviour
 * of its own.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import databinding.ScreenBinding;

public final class SirenLight2Binding extends ScreenBinding {
    public SirenLight2Binding(LinearLayout root, ImageView backButton) {
        super(root, backButton);
    }
}
