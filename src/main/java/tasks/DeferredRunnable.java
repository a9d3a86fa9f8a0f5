/*
 * Wraps one call on playringtone in a Runnable so it can run later. Every run asks for
 * TYPE_RINGTONE and never for a notification or alarm type.
 */
package tasks;

import android.media.RingtoneManager;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ringtone.playringtone;

/**
 * The task that playringtone runs once its permissions are granted: it sets the sound as the
 * ringtone. The number would tell deferred tasks apart; playringtone defers only this one.
 */
public class DeferredRunnable implements Runnable {
    private final playringtone activity;

    public DeferredRunnable(playringtone activity, int task) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.saveAndSetRingtone(RingtoneManager.TYPE_RINGTONE);
    }
}
