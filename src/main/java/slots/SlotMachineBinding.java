/*
 * Holds only the back button, taken as given; the constructor does no view lookup of its own.
 */
package slots;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The checked spin wheel layout's back button.
 */
public final class SlotMachineBinding {
    public final ImageView backButton;

    public SlotMachineBinding(ConstraintLayout rootView, ImageView backButton) {
        this.backButton = backButton;
    }
}
