package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The views of the preview_ringtone layout that playringtone keeps.
 */
public final class ColorsBinding {
    public final ImageView backButton;

    /**
     * Only the back button is kept; the root layout passed in is not stored.
     */
    public ColorsBinding(LinearLayout rootView, ImageView backButton) {
        this.backButton = backButton;
    }
}
