/*
 * Loops a blink by restarting the ended animation on the activity's blur image. It keeps only the
 * activity, and the same Animation object is started again on every round.
 */
package listeners;

import android.view.View;
import android.view.animation.Animation;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.CustomLightsActivity;

/**
 * Keeps the blur light blinking: an AnimationSet does not repeat by itself, so each time the
 * fade-in/fade-out ends it is started again. The start is posted, because the view clears its
 * ended animation right after this call.
 */
public final class BlinkAnimationListener implements Animation.AnimationListener {
    private final CustomLightsActivity activity;

    public BlinkAnimationListener(CustomLightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View light = activity.binding.imageBlur;
        // The lambda captures the ended animation itself, so each round replays the same set with
        // its current settings.
        light.post(() -> light.startAnimation(animation));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
