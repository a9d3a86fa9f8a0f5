/*
 * Plays looping sounds from a screen of eight image buttons, where button i, slot i of the player
 * array and entry i of the sound list all belong together. Buttons 0 to 5 toggle: onCreate makes
 * this activity their click listener, and onClick starts a looping player on one tap and stops and
 * frees it on the next, swapping the button's background each time. Buttons 6 and 7 play only
 * while held, through touch listeners that create a player on press and free it on lift or cancel.
 * onPause and onBackPressed both stop every slot that is playing. onPause also resets the
 * backgrounds, while onBackPressed passes control to ActivityHelper.handleBack and then finishes.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import helpers.ActivityHelper;

/**
 * All button state lives in the arrays below. Slot i of mediaPlayers is either null or the player
 * started from button i. Every release in this class is followed by setting the slot to null, so
 * the null checks before each stop skip slots that are already freed.
 */
public class remote4 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until onCreate fills it from the views named r4b1 to r4b8, so onPause and
     * onBackPressed, which both index it, rely on onCreate having run first.
     */
    public ImageView[] imageButtons;
    /**
     * Nine slots for eight buttons. The stop loops run i from 0 up to imageButtons.length
     * inclusive, that is 0 through 8, which is exactly this array's range. Slot 8 is not assigned
     * anywhere in this class, so it stays null and the null check skips it.
     */
    public final MediaPlayer[] mediaPlayers = new MediaPlayer[9];
    // Raw sound resources, indexed by button
    public final int[] soundResIds = {2131886082, 2131886080, 2131886086, 2131886105, 2131886108,
            2131886088, 2131886089, 2131886107, 2131886112, 2131886107, 2131886112};
    /**
     * Stops and releases each slot that is currently playing, then calls ActivityHelper.handleBack
     * and finish() instead of super.onBackPressed(), which is why the missing-super lint warning
     * is suppressed. A player that exists but is not playing stays in its slot, and no background
     * is changed here.
     */
    @Override
    @SuppressLint({"MissingSuperCall"})
    public final void onBackPressed() {
        for (int i = 0; i <= imageButtons.length; i++) {
            if (mediaPlayers[i] != null && mediaPlayers[i].isPlaying()) {
                mediaPlayers[i].stop();
                mediaPlayers[i].release();
                mediaPlayers[i] = null;

            }
        }
        // Called after the sounds are freed and before finish(), so no looping player from this
        // screen is still running when the helper acts.
        ActivityHelper.handleBack(this);
        finish();
    }

    /**
     * Inflates the layout, finds the eight buttons by name and wires them: tap-to-toggle for 0 to
     * 5, press-and-hold for 6 and 7. The ClickableViewAccessibility warning is suppressed because
     * the touch listeners handle the events themselves and do not call performClick.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558465);
        imageButtons = new ImageView[8];
        for (int i = 0; i < imageButtons.length; i++) {
            // Names run from r4b1 to r4b8, so index i maps to the layout id r4b(i+1). For example,
            // i = 6 looks up r4b7.
            String name = "r4b" + (i + 1);
            // getIdentifier resolves the id by name at run time and returns 0 when the resources
            // have no id with that name.
            int resId = getResources().getIdentifier(name, "id", getPackageName());
            imageButtons[i] = findViewById(resId);
        }

        // Buttons 0 to 5 share one handler, onClick, which tells them apart by view id rather than
        // by array position.
        imageButtons[0].setOnClickListener(this);
        imageButtons[1].setOnClickListener(this);
        imageButtons[2].setOnClickListener(this);
        imageButtons[3].setOnClickListener(this);
        imageButtons[4].setOnClickListener(this);
        imageButtons[5].setOnClickListener(this);

        // Button 6 sounds only while it is held. ACTION_DOWN builds a fresh looping player into
        // slot 6 and sets the pressed background. ACTION_UP or ACTION_CANCEL stops and frees the
        // player if it is playing. Returning true on the down event is what keeps the rest of the
        // gesture, including the lift, coming to this listener.
        imageButtons[6].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Button is released
                    if (mediaPlayers[6] != null && mediaPlayers[6].isPlaying()) {
                        mediaPlayers[6].stop();
                        mediaPlayers[6].release();
                        mediaPlayers[6] = null;
                        // Set only when a playing sound was actually stopped. If the slot was
                        // empty, the background keeps whatever it had.
                        imageButtons[6].setBackgroundResource(2131231857);
                        return true;

                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Button is pressed
                    mediaPlayers[6] = MediaPlayer.create(getApplicationContext(), soundResIds[6]);
                    // With looping on, the sound repeats until the release branch above or
                    // onPause/onBackPressed stops it. Nothing else ends it.
                    mediaPlayers[6].setLooping(true);
                    mediaPlayers[6].start();
                    imageButtons[6].setBackgroundResource(2131231849);
                    return true;
                }
                // Reached for move events, and for a lift or cancel that found slot 6 empty or not
                // playing.
                return false;
            }
        });
        // Same press-and-hold scheme as button 6, applied to slot 7 with its own pair of
        // backgrounds.
        imageButtons[7].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Button is released
                    if (mediaPlayers[7] != null && mediaPlayers[7].isPlaying()) {
                        mediaPlayers[7].stop();
                        mediaPlayers[7].release();
                        mediaPlayers[7] = null;
                        imageButtons[7].setBackgroundResource(2131231859);
                        return true;

                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Button is pressed
                    mediaPlayers[7] = MediaPlayer.create(getApplicationContext(), soundResIds[7]);
                    mediaPlayers[7].setLooping(true);
                    mediaPlayers[7].start();
                    imageButtons[7].setBackgroundResource(2131231850);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Picks the branch by comparing the view id with fixed ids: 2131362739 goes to index 0, and so
     * on up to 2131362744 for index 5. A click from any other view does nothing. Each branch
     * toggles its slot. For example, a first tap on index 2 creates mediaPlayers[2] from
     * soundResIds[2] and sets background 2131231845. A second tap finds it playing, releases it,
     * nulls the slot and sets 2131231853.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == 2131362739) {
            // A slot that is null, or whose player is not playing, falls to the else branch and
            // gets a newly created player.
            if (mediaPlayers[0] != null && mediaPlayers[0].isPlaying()) {
                mediaPlayers[0].stop();
                mediaPlayers[0].release();
                mediaPlayers[0] = null;
                imageButtons[0].setBackgroundResource(2131231851);

            } else {
                // The player comes from soundResIds at the same index as the button, and it is
                // created with the application context rather than the activity.
                mediaPlayers[0] = MediaPlayer.create(getApplicationContext(), soundResIds[0]);
                mediaPlayers[0].setLooping(true);
                mediaPlayers[0].start();

                imageButtons[0].setBackgroundResource(2131231843);


            }
        } else if (view.getId() == 2131362740) {
            if (mediaPlayers[1] != null && mediaPlayers[1].isPlaying()) {
                mediaPlayers[1].stop();
                mediaPlayers[1].release();
                mediaPlayers[1] = null;
                imageButtons[1].setBackgroundResource(2131231852);

            } else {
                mediaPlayers[1] = MediaPlayer.create(getApplicationContext(), soundResIds[1]);
                mediaPlayers[1].setLooping(true);
                mediaPlayers[1].start();
                imageButtons[1].setBackgroundResource(2131231844);


            }

        } else if (view.getId() == 2131362741) {
            if (mediaPlayers[2] != null && mediaPlayers[2].isPlaying()) {
                mediaPlayers[2].stop();
                mediaPlayers[2].release();
                mediaPlayers[2] = null;
                imageButtons[2].setBackgroundResource(2131231853);

            } else {
                mediaPlayers[2] = MediaPlayer.create(getApplicationContext(), soundResIds[2]);
                mediaPlayers[2].setLooping(true);
                mediaPlayers[2].start();
                imageButtons[2].setBackgroundResource(2131231845);


            }
        } else if (view.getId() == 2131362742) {
            if (mediaPlayers[3] != null && mediaPlayers[3].isPlaying()) {
                mediaPlayers[3].stop();
                mediaPlayers[3].release();
                mediaPlayers[3] = null;
                imageButtons[3].setBackgroundResource(2131231854);

            } else {
                mediaPlayers[3] = MediaPlayer.create(getApplicationContext(), soundResIds[3]);
                mediaPlayers[3].setLooping(true);
                mediaPlayers[3].start();
                imageButtons[3].setBackgroundResource(2131231846);

            }
        } else if (view.getId() == 2131362743) {
            if (mediaPlayers[4] != null && mediaPlayers[4].isPlaying()) {
                mediaPlayers[4].stop();
                mediaPlayers[4].release();
                mediaPlayers[4] = null;
                imageButtons[4].setBackgroundResource(2131231855);

            } else {
                mediaPlayers[4] = MediaPlayer.create(getApplicationContext(), soundResIds[4]);
                mediaPlayers[4].setLooping(true);
                mediaPlayers[4].start();
                imageButtons[4].setBackgroundResource(2131231847);


            }
        } else if (view.getId() == 2131362744) {
            if (mediaPlayers[5] != null && mediaPlayers[5].isPlaying()) {
                mediaPlayers[5].stop();
                mediaPlayers[5].release();
                mediaPlayers[5] = null;
                imageButtons[5].setBackgroundResource(2131231856);

            } else {
                mediaPlayers[5] = MediaPlayer.create(getApplicationContext(), soundResIds[5]);
                mediaPlayers[5].setLooping(true);
                mediaPlayers[5].start();
                imageButtons[5].setBackgroundResource(2131231848);

            }
        }

    }

    /**
     * Runs every time the screen leaves the foreground, not just on back, so sounds started here
     * stop whenever the user switches away.
     */
    @Override
    public final void onPause() {
        // Same bound as in onBackPressed: i goes from 0 to 8, covering all nine player slots.
        for (int i = 0; i <= imageButtons.length; i++) {
            if (mediaPlayers[i] != null && mediaPlayers[i].isPlaying()) {
                mediaPlayers[i].stop();
                mediaPlayers[i].release();
                mediaPlayers[i] = null;

            }
        }
        // Every button is reset here, hold buttons 6 and 7 too, since their players are gone and a
        // later release finds nothing to stop. Any exception from these calls is swallowed, so
        // super.onPause() is still reached.
        try {
            imageButtons[0].setBackgroundResource(2131231851);
            imageButtons[1].setBackgroundResource(2131231852);
            imageButtons[2].setBackgroundResource(2131231853);
            imageButtons[3].setBackgroundResource(2131231854);
            imageButtons[4].setBackgroundResource(2131231855);
            imageButtons[5].setBackgroundResource(2131231856);
            imageButtons[6].setBackgroundResource(2131231857);
            imageButtons[7].setBackgroundResource(2131231859);
        } catch (Exception ignored) {
        }
        // Called last, after the players are freed and the backgrounds reset.
        super.onPause();
    }
}
