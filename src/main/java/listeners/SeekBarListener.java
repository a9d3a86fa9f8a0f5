/*
 * Inherits every empty callback unchanged, so moving the mixer's bar changes no sound and no
 * state.
 */
package listeners;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.MixerActivity;

/**
 * The mixer's seek bar listener: the mixer gives its bar no job, so it only listens.
 */
public final class SeekBarListener extends SeekBarChanges {
    public SeekBarListener(MixerActivity activity) {
    }
}
