package common;

import android.view.View;

/**
 * A colour picker button callback: tags the button with the colour picked when it is tapped.
 */
public final class TagSetter {
    public TagSetter(int kind) {
    }

    /**
     * Stores the picked colour as the button's tag, so later code can read it back from the view.
     */
    public void onColorPicked(View button, int position, int color) {
        button.setTag(color);
    }
}
