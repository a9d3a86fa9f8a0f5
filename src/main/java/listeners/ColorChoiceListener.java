/*
 * Base of the twelve Cat listeners, which differ only in the colour string and the light flag they
 * pass up. The order in onClick matters: the colour field is written before startBlinking runs.
 */
package listeners;

import android.view.View;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

/**
 * A colour in sirenlight2's category dialog: the first light's choice sets colorName, the second's
 * lastColorName; the blink restarts with it and the dialog closes.
 */
public class ColorChoiceListener implements View.OnClickListener {
    private final sirenlight2 activity;
    private final String color;
    private final boolean firstLight;

    public ColorChoiceListener(sirenlight2 activity, String color, boolean firstLight) {
        this.activity = activity;
        this.color = color;
        this.firstLight = firstLight;
    }

    @Override
    public void onClick(View v) {
        if (firstLight) {
            activity.colorName = color;
        } else {
            activity.lastColorName = color;
        }
        activity.startBlinking();
        // Dismissal comes last, after the blink has already been restarted with the new colour.
        activity.catDialog.dismiss();
    }
}
