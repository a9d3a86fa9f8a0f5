/*
 * Gives all three callbacks empty bodies. The speed and volume listeners override only
 * onProgressChanged, so touch start and stop do nothing for them.
 */
package listeners;

import android.widget.SeekBar;

/**
 * A seek bar listener that does nothing; the app's bar listeners take from it what they need.
 */
public class SeekBarChanges implements SeekBar.OnSeekBarChangeListener {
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
