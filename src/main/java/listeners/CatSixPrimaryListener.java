/*
 * Fixes ColorChoiceListener to "yellow" with firstLight true, so a tap writes colorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatSixPrimaryListener extends ColorChoiceListener {
    public CatSixPrimaryListener(sirenlight2 activity) {
        super(activity, "yellow", true);
    }
}
