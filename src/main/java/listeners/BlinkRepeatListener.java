/*
 * Closes the loop of sirenlight2's blink: every end calls startBlinking again, so the cycle runs
 * as long as this listener stays on the second light's animation.
 */
package listeners;

import android.view.animation.Animation;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;

/**
 * When the second light's blink ends, hands the blink back to the first light.
 */
public final class BlinkRepeatListener implements Animation.AnimationListener {
    private final sirenlight2 activity;

    public BlinkRepeatListener(sirenlight2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // ColorChoiceListener calls the same method after changing a colour, so both paths start
        // the blink the same way.
        activity.startBlinking();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
