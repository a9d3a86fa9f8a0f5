package common;

import android.view.View;

/**
 * A colour picker button callback: tags the button with the colour picked when it is tapped.
 * kind tells the app's callbacks apart.
 */
public final class TagSetter {
    public final int kind;

    public TagSetter(int kind) {
        this.kind = kind;
    }

    public void onColorPicked(View button, int position, int color) {
        button.setTag(color);
    }
}
