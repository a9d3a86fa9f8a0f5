package slots;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The checked spin wheel layout: its root and its back button.
 */
public final class SlotMachineBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;

    public SlotMachineBinding(ConstraintLayout rootView, ImageView backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }
}
