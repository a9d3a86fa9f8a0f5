/*
 * Fixes ColorChoiceListener to "scyan" with firstLight false, so a tap writes lastColorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatFourSecondaryListener extends ColorChoiceListener {
    public CatFourSecondaryListener(sirenlight2 activity) {
        super(activity, "scyan", false);
    }
}
