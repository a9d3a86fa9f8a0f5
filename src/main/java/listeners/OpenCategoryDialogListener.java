/*
 * Shows the dialog the activity already holds rather than building one, so colour choices and the
 * close button act on this same catDialog instance.
 */
package listeners;

import android.view.View;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

/**
 * Shows sirenlight2's category dialog.
 */
public final class OpenCategoryDialogListener implements View.OnClickListener {
    private final sirenlight2 activity;

    public OpenCategoryDialogListener(sirenlight2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.catDialog.show();
    }
}
