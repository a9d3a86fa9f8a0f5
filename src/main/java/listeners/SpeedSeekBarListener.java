/*
 * Turns each progress change into a speed, stores it in the activity's playbackSpeed and applies
 * it to the activity's player straight away.
 */
package listeners;

import android.widget.SeekBar;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.CustomLightsActivity;

/**
 * The speed bar: progress 0..80 plays the light sound at 0.5x..2.5x (20 is normal speed).
 */
public final class SpeedSeekBarListener extends SeekBarChanges {
    private final CustomLightsActivity activity;

    public SpeedSeekBarListener(CustomLightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 40 gives (40 + 20) / 40 = 1.5; the float 40f keeps the quotient from truncating
        // to 1.
        activity.playbackSpeed = (progress + 20) / 40f;
        // The player's current params are read and only their speed is changed, so the other
        // settings stay as they were.
        activity.mediaPlayer.setPlaybackParams(
                activity.mediaPlayer.getPlaybackParams().setSpeed(activity.playbackSpeed));
    }
}
