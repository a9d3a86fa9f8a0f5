/*
 * Reads the shared picker state on every click rather than caching a choice, so it reports the
 * grid's current mark.
 */
package colorpicker;

import android.view.View;

import common.TagSetter;

/**
 * The button added to the picker: hands the checked colour and its position (or the preselected
 * colour and -1 when none is checked) to its callback.
 */
public final class ColorPickerButtonListener implements View.OnClickListener {
    private final ColorPickerState state;
    private final TagSetter callback;

    public ColorPickerButtonListener(ColorPickerState state, TagSetter callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        int position = -1;
        int color = state.selectedColor;
        // Every item is scanned and the last checked one wins. For example, with three colours and
        // item 1 checked, the callback gets position 1 and item 1's colour.
        for (int i = 0; i < state.colors.size(); i++) {
            if (state.colors.get(i).checked) {
                position = i;
                color = state.colors.get(i).color;
            }
        }
        callback.onColorPicked(view, position, color);
    }
}
