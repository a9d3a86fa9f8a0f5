/*
 * Fixes ColorChoiceListener to "blue" with firstLight true, so a tap writes colorName on
 * sirenlight2.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

public final class CatOnePrimaryListener extends ColorChoiceListener {
    public CatOnePrimaryListener(sirenlight2 activity) {
        super(activity, "blue", true);
    }
}
