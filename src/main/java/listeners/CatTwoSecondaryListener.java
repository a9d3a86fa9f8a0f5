/*
 * Fixes ColorChoiceListener to "red" with firstLight false, so a tap writes lastColorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatTwoSecondaryListener extends ColorChoiceListener {
    public CatTwoSecondaryListener(sirenlight2 activity) {
        super(activity, "red", false);
    }
}
