/*
 * Turns the bar's position into a 0 to 1 volume for the activity's media player, with the same
 * value on the left and right channels.
 */
package listeners;

import android.widget.SeekBar;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.CustomLightsActivity;

/**
 * The volume bar: its progress over its maximum is the light sound's volume.
 */
public final class VolumeSeekBarListener extends SeekBarChanges {
    private final CustomLightsActivity activity;

    public VolumeSeekBarListener(CustomLightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The float cast keeps the fraction: progress 50 of max 100 gives 0.5, where integer
        // division would give 0.
        float volume = (float) progress / seekBar.getMax();
        activity.mediaPlayer.setVolume(volume, volume);
    }
}
