package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's MediaPlayer with playback parameters (speed), which Robolectric's own shadow leaves
 * out; robolectric.properties puts it in force for every test and the start example.
 */
@Implements(MediaPlayer.class)
public class ShadowPlaybackMediaPlayer extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
