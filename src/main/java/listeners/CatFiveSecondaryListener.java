/*
 * Fixes ColorChoiceListener to "magenta" with firstLight false, so a tap writes lastColorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatFiveSecondaryListener extends ColorChoiceListener {
    public CatFiveSecondaryListener(sirenlight2 activity) {
        super(activity, "magenta", false);
    }
}
