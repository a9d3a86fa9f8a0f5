/*
 * Shares the activity's single catDialog with OpenCategoryDialogListener and ColorChoiceListener.
 * This one only dismisses it and leaves colorName and lastColorName untouched.
 */
package listeners;

import android.view.View;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

/**
 * Closes sirenlight2's category dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    private final sirenlight2 activity;

    public DialogCloseListener(sirenlight2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.catDialog.dismiss();
    }
}
