/*
 * Fixes ColorChoiceListener to "scyan" with firstLight true, so a tap writes colorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatFourPrimaryListener extends ColorChoiceListener {
    public CatFourPrimaryListener(sirenlight2 activity) {
        super(activity, "scyan", true);
    }
}
