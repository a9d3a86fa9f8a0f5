/*
 * An AppCompatDialog whose content is a view built elsewhere. contentView must be set before the
 * dialog is first shown, because onCreate hands it to setContentView at that point.
 */
package colorpicker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The colour picker's dialog: shows the picker view it is given in contentView.
 */
public final class ColorPickerDialog extends AppCompatDialog {
    public View contentView;

    public ColorPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }
}
