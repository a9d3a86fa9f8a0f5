/*
 * Fixes ColorChoiceListener to "yellow" with firstLight false, so a tap writes lastColorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatSixSecondaryListener extends ColorChoiceListener {
    public CatSixSecondaryListener(sirenlight2 activity) {
        super(activity, "yellow", false);
    }
}
