/*
 * Toggles one looping sound per mixer button. The tapped view's position in the activity's buttons
 * array picks a slot in the shared players and soundIds arrays, and the tap either tears down that
 * slot's player or creates a new one.
 */
package listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.MixerActivity;

import java.util.Arrays;

/**
 * A mixer button: a tap on btnN stops player slot N if it plays, else starts soundIds[N] there in
 * a loop; the button shows which.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final MixerActivity activity;

    public ButtonClickListener(MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Slots are 1-based: the first button, at index 0, drives players[1] and soundIds[1].
        int n = Arrays.asList(activity.buttons).indexOf(view) + 1;
        MediaPlayer[] players = activity.players;
        if (players[n] != null && players[n].isPlaying()) {
            players[n].stop();
            players[n].release();
            // Setting the slot to null after release keeps the next tap from touching a released
            // player.
            players[n] = null;
            ((ImageView) view).setImageResource(R.drawable.mixer_off);
        } else {
            players[n] = MediaPlayer.create(activity.getApplicationContext(), activity.soundIds[n]);
            players[n].setLooping(true);
            players[n].start();
            ((ImageView) view).setImageResource(R.drawable.mixer_on);
        }
    }
}
