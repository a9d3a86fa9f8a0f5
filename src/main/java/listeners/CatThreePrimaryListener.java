/*
 * Fixes ColorChoiceListener to "green" with firstLight true, so a tap writes colorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatThreePrimaryListener extends ColorChoiceListener {
    public CatThreePrimaryListener(sirenlight2 activity) {
        super(activity, "green", true);
    }
}
