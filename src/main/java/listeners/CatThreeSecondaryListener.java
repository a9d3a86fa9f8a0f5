/*
 * Fixes ColorChoiceListener to "green" with firstLight false, so a tap writes lastColorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatThreeSecondaryListener extends ColorChoiceListener {
    public CatThreeSecondaryListener(sirenlight2 activity) {
        super(activity, "green", false);
    }
}
