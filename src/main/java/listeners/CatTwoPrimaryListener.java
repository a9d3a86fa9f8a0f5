/*
 * Fixes ColorChoiceListener to "red" with firstLight true, so a tap writes colorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatTwoPrimaryListener extends ColorChoiceListener {
    public CatTwoPrimaryListener(sirenlight2 activity) {
        super(activity, "red", true);
    }
}
