package listeners;

import android.widget.SeekBar;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.MixerActivity;

/**
 * The mixer's seek bar listener: the mixer gives its bar no job, so it only listens.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public SeekBarListener(MixerActivity activity) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
