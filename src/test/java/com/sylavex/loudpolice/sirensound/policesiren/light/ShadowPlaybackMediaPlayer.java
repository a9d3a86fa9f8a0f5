/*
 * Replaces Robolectric's MediaPlayer shadow so that players in tests accept any data source and
 * keep their playback parameters. A source with no registered media info first gets one with a
 * duration of 200 ms and no preparation delay. The parameters passed to setPlaybackParams are
 * stored and returned unchanged by getPlaybackParams.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's MediaPlayer with playback parameters (speed), which Robolectric's own shadow leaves
 * out, and with playable sounds: a data source given no media info of its own gets a 200 ms one
 * (Robolectric's shadow rejects it). robolectric.properties puts it in force for every test and
 * the start example.
 */
@Implements(MediaPlayer.class)
public class ShadowPlaybackMediaPlayer extends ShadowMediaPlayer {
    /**
     * Starts at speed 1.0, so getPlaybackParams never returns null before any set.
     */
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Override
    public void doSetDataSource(DataSource source) {
        // Registering before super matters because the base shadow looks up the source's media
        // info.
        if (getMediaInfo(source) == null) {
            addMediaInfo(source, new MediaInfo(200, 0));
        }
        super.doSetDataSource(source);
    }

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
