/*
 * Fixes ColorChoiceListener to "blue" with firstLight false, so a tap writes lastColorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatOneSecondaryListener extends ColorChoiceListener {
    public CatOneSecondaryListener(sirenlight2 activity) {
        super(activity, "blue", false);
    }
}
