/*
 * Plays looping sounds from a screen of nine image buttons, where each button shares its index
 * with one player slot and one sound entry. Buttons 0 to 5 toggle through onClick: a tap starts a
 * looping player, and the next tap stops it, releases it and clears the slot, switching the
 * background both times. Buttons 6, 7 and 8 play only while held, using touch listeners that
 * create a player on press and free it on lift or cancel. onPause and onBackPressed each stop
 * every playing slot. onPause then restores all nine backgrounds, and onBackPressed calls
 * ActivityHelper.handleBack before finishing. onCreate fills the button array that all other
 * methods index, so it has to come first.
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
 * The two arrays below carry all button state. Slot i of mediaPlayers is null or the player
 * started from button i, and every release in this class is followed by nulling that slot, so the
 * checks before each stop pass over freed slots.
 */
public class remote6 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the views r6b1 to r6b9 once onCreate has run. It is null before then, and onPause and
     * onBackPressed index it.
     */
    public ImageView[] imageButtons;
    /**
     * Ten slots for nine buttons. The stop loops run i from 0 through imageButtons.length, that is
     * 0 through 9, which is the whole array. Slot 9 is not assigned in this class and stays null.
     */
    public final MediaPlayer[] mediaPlayers = new MediaPlayer[10];
    // Raw sound resources, indexed by button
    public final int[] soundResIds = {2131886087, 2131886088, 2131886089, 2131886090, 2131886103,
            2131886104, 2131886105, 2131886106, 2131886107, 2131886148, 2131886149};
    /**
     * Stops and releases each playing slot, then calls ActivityHelper.handleBack and finish() in
     * place of super.onBackPressed(), so the missing-super lint warning is suppressed. No
     * background is reset here, and a player that exists but is idle is left in its slot.
     */
    @Override
    @SuppressLint({"MissingSuperCall"})
    public final void onBackPressed() {
        // An inclusive bound of 9 covers slots 0 to 9, all ten player slots.
        for (int i = 0; i <= imageButtons.length; i++) {
            if (mediaPlayers[i] != null && mediaPlayers[i].isPlaying()) {
                mediaPlayers[i].stop();
                mediaPlayers[i].release();
                mediaPlayers[i] = null;

            }
        }
        // Called once all playing sounds have been freed and before finish().
        ActivityHelper.handleBack(this);
        finish();
    }

    /**
     * Loads the layout, finds the nine buttons by name and wires them: tap-to-toggle through
     * onClick for 0 to 5, press-and-hold touch listeners for 6 to 8. The accessibility lint is
     * suppressed because the touch listeners consume events without calling performClick.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558467);
        imageButtons = new ImageView[9];
        for (int i = 0; i < imageButtons.length; i++) {
            // Index i maps to the id named r6b(i+1). For example, i = 0 looks up r6b1 and i = 8
            // looks up r6b9.
            String name = "r6b" + (i + 1);
            // getIdentifier resolves the name at run time and returns 0 when no id of that name
            // exists in the resources.
            int resId = getResources().getIdentifier(name, "id", getPackageName());
            imageButtons[i] = findViewById(resId);
        }

        // These six buttons share onClick, which tells them apart by view id.
        imageButtons[0].setOnClickListener(this);
        imageButtons[1].setOnClickListener(this);
        imageButtons[2].setOnClickListener(this);
        imageButtons[3].setOnClickListener(this);
        imageButtons[4].setOnClickListener(this);
        imageButtons[5].setOnClickListener(this);
        // Button 6 sounds only while held. ACTION_DOWN creates a fresh looping player in slot 6
        // with background 2131231886. ACTION_UP or ACTION_CANCEL stops and frees it if it is
        // playing, and sets 2131231895. The true returned on the down event keeps the remaining
        // events of the gesture coming to this listener.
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
                        // Set only when a playing sound was stopped. An empty or idle slot leaves
                        // the background as it was.
                        imageButtons[6].setBackgroundResource(2131231895);
                        return true;

                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Button is pressed
                    mediaPlayers[6] = MediaPlayer.create(getApplicationContext(), soundResIds[6]);
                    // The loop only ends when the release branch, onPause or onBackPressed stops
                    // the player.
                    mediaPlayers[6].setLooping(true);
                    mediaPlayers[6].start();
                    imageButtons[6].setBackgroundResource(2131231886);
                    return true;
                }
                // Reached by move events, and by a lift or cancel that finds nothing playing in
                // slot 6.
                return false;
            }
        });
        // Same press-and-hold logic as button 6, on slot 7 with backgrounds 2131231887 pressed and
        // 2131231896 released.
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
                        imageButtons[7].setBackgroundResource(2131231896);
                        return true;

                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Button is pressed
                    mediaPlayers[7] = MediaPlayer.create(getApplicationContext(), soundResIds[7]);
                    mediaPlayers[7].setLooping(true);
                    mediaPlayers[7].start();
                    imageButtons[7].setBackgroundResource(2131231887);
                    return true;
                }
                return false;
            }
        });
        // Press-and-hold for button 8, the view r6b9, on slot 8 with backgrounds 2131231880
        // pressed and 2131231889 released.
        imageButtons[8].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Button is released
                    if (mediaPlayers[8] != null && mediaPlayers[8].isPlaying()) {
                        mediaPlayers[8].stop();
                        mediaPlayers[8].release();
                        mediaPlayers[8] = null;
                        // onPause sets this same background for index 8, so both paths leave the
                        // button looking the same.
                        imageButtons[8].setBackgroundResource(2131231889);
                        return true;

                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Button is pressed
                    mediaPlayers[8] = MediaPlayer.create(getApplicationContext(), soundResIds[8]);
                    mediaPlayers[8].setLooping(true);
                    mediaPlayers[8].start();
                    imageButtons[8].setBackgroundResource(2131231880);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Branches on fixed view ids: 2131362758 maps to index 0, and so on up to 2131362763 for index
     * 5. Any other id does nothing. Each branch toggles its slot. For example, a first tap on
     * index 3 creates mediaPlayers[3] from soundResIds[3] and sets background 2131231883. A second
     * tap finds it playing, releases it, nulls the slot and sets 2131231892.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == 2131362758) {
            // If the slot is null or its player is not playing, the else branch creates a new
            // player.
            if (mediaPlayers[0] != null && mediaPlayers[0].isPlaying()) {
                mediaPlayers[0].stop();
                mediaPlayers[0].release();
                mediaPlayers[0] = null;
                imageButtons[0].setBackgroundResource(2131231888);

            } else {
                // The sound comes from soundResIds at the button's own index, and the player is
                // created with the application context.
                mediaPlayers[0] = MediaPlayer.create(getApplicationContext(), soundResIds[0]);
                mediaPlayers[0].setLooping(true);
                mediaPlayers[0].start();

                imageButtons[0].setBackgroundResource(2131231879);


            }
        } else if (view.getId() == 2131362759) {
            if (mediaPlayers[1] != null && mediaPlayers[1].isPlaying()) {
                mediaPlayers[1].stop();
                mediaPlayers[1].release();
                mediaPlayers[1] = null;
                imageButtons[1].setBackgroundResource(2131231890);

            } else {
                mediaPlayers[1] = MediaPlayer.create(getApplicationContext(), soundResIds[1]);
                mediaPlayers[1].setLooping(true);
                mediaPlayers[1].start();
                imageButtons[1].setBackgroundResource(2131231881);


            }

        } else if (view.getId() == 2131362760) {
            if (mediaPlayers[2] != null && mediaPlayers[2].isPlaying()) {
                mediaPlayers[2].stop();
                mediaPlayers[2].release();
                mediaPlayers[2] = null;
                imageButtons[2].setBackgroundResource(2131231891);

            } else {
                mediaPlayers[2] = MediaPlayer.create(getApplicationContext(), soundResIds[2]);
                mediaPlayers[2].setLooping(true);
                mediaPlayers[2].start();
                imageButtons[2].setBackgroundResource(2131231882);


            }
        } else if (view.getId() == 2131362761) {
            if (mediaPlayers[3] != null && mediaPlayers[3].isPlaying()) {
                mediaPlayers[3].stop();
                mediaPlayers[3].release();
                mediaPlayers[3] = null;
                imageButtons[3].setBackgroundResource(2131231892);

            } else {
                mediaPlayers[3] = MediaPlayer.create(getApplicationContext(), soundResIds[3]);
                mediaPlayers[3].setLooping(true);
                mediaPlayers[3].start();
                imageButtons[3].setBackgroundResource(2131231883);

            }
        } else if (view.getId() == 2131362762) {
            if (mediaPlayers[4] != null && mediaPlayers[4].isPlaying()) {
                mediaPlayers[4].stop();
                mediaPlayers[4].release();
                mediaPlayers[4] = null;
                imageButtons[4].setBackgroundResource(2131231893);

            } else {
                mediaPlayers[4] = MediaPlayer.create(getApplicationContext(), soundResIds[4]);
                mediaPlayers[4].setLooping(true);
                mediaPlayers[4].start();
                imageButtons[4].setBackgroundResource(2131231884);


            }
        } else if (view.getId() == 2131362763) {
            if (mediaPlayers[5] != null && mediaPlayers[5].isPlaying()) {
                mediaPlayers[5].stop();
                mediaPlayers[5].release();
                mediaPlayers[5] = null;
                imageButtons[5].setBackgroundResource(2131231894);

            } else {
                mediaPlayers[5] = MediaPlayer.create(getApplicationContext(), soundResIds[5]);
                mediaPlayers[5].setLooping(true);
                mediaPlayers[5].start();
                imageButtons[5].setBackgroundResource(2131231885);

            }
        }

    }

    /**
     * Runs whenever the screen goes to the background, so sounds from this screen stop on any
     * switch away, not only on back.
     */
    @Override
    public final void onPause() {
        // Covers slots 0 through 9, the same range as in onBackPressed.
        for (int i = 0; i <= imageButtons.length; i++) {
            if (mediaPlayers[i] != null && mediaPlayers[i].isPlaying()) {
                mediaPlayers[i].stop();
                mediaPlayers[i].release();
                mediaPlayers[i] = null;

            }
        }
        // Every button is reset here, hold buttons 6–8 too, since their players are gone and a
        // later release finds nothing to stop. Any exception from these calls is swallowed, so
        // super.onPause() is still reached.
        try {
            // Each background set here equals the one its handler sets when that button's sound
            // stops.
            imageButtons[0].setBackgroundResource(2131231888);
            imageButtons[1].setBackgroundResource(2131231890);
            imageButtons[2].setBackgroundResource(2131231891);
            imageButtons[3].setBackgroundResource(2131231892);
            imageButtons[4].setBackgroundResource(2131231893);
            imageButtons[5].setBackgroundResource(2131231894);
            imageButtons[6].setBackgroundResource(2131231895);
            imageButtons[7].setBackgroundResource(2131231896);
            imageButtons[8].setBackgroundResource(2131231889);
        } catch (Exception ignored) {
        }
        // Called only after the players are released and the backgrounds reset.
        super.onPause();
    }
}
