/*
 * Reaches the dialog through the state's weak reference, so the listener does not itself keep the
 * dialog alive. dialogRef must be set before the first click.
 */
package colorpicker;

import android.view.View;

/**
 * The picker's back button (id backimage in widget_color_picker): closes the picker.
 */
public final class ColorPickerPreviewListener implements View.OnClickListener {
    private final ColorPickerState state;

    public ColorPickerPreviewListener(ColorPickerState state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        state.dialogRef.get().dismiss();
    }
}
