/*
 * Fixes ColorChoiceListener to "magenta" with firstLight true, so a tap writes colorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatFivePrimaryListener extends ColorChoiceListener {
    public CatFivePrimaryListener(sirenlight2 activity) {
        super(activity, "magenta", true);
    }
}
