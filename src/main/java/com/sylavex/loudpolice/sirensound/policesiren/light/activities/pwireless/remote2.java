/*
 * Drives a screen of nine sound buttons, where each index into buttons also picks a MediaPlayer
 * slot in players and a raw resource in soundIds. onCreate finds the buttons and wires indices 0
 * to 6 to onClick, where each tap toggles a looping sound, and indices 7 and 8 to touch listeners
 * that loop a sound only while the finger is down. Starting always creates a new player, and
 * stopping releases it and nulls the slot, so a null slot means that button is silent. onPause and
 * onBackPressed both walk every slot to stop what still plays, and onPause also puts every button
 * back on its idle background.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import helpers.ExitHelper;

/**
 * Acts as the click listener only for the seven toggle buttons; the two hold buttons get anonymous
 * touch listeners that share players and buttons with it.
 */
public class remote2 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate, so onClick, onPause and onBackPressed read it only after onCreate has
     * run.
     */
    public ImageView buttons[];
    /**
     * Ten slots for nine buttons; slot 9 is never assigned, so it stays null.
     */
    public final MediaPlayer[] players = new MediaPlayer[10];
    /**
     * Raw resource ids handed to MediaPlayer.create at the button's own index; of the 11 entries
     * only indices 0 to 8 are read.
     */
    public final int[] soundIds = {2131886136, 2131886135, 2131886134, 2131886133, 2131886132, 2131886144,
            2131886143, 2131886141, 2131886112, 2131886111, 2131886111};

    /**
     * super.onBackPressed() is not called; finish() closes the screen once the sounds are stopped.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        // With 9 buttons, i runs 0 through 9 because of the inclusive bound, and players has 10
        // slots, so index 9 stays in range and is found null.
        for (int i = 0; i <= buttons.length; i++) {
            MediaPlayer mp = players[i];
            // Only a playing player is stopped and released, and the slot is then nulled so the
            // array holds no released player from this path.
            if (mp != null && mp.isPlaying()) {
                players[i].stop();
                players[i].release();
                players[i] = null;
            }
        }
        ExitHelper.onExit(this);
        finish();
    }


    @Override
    public void onClick(View view) {
        // Each branch matches one click button by view id, r2b1 at index 0 through r2b7 at index
        // 6, and touches only that index in players, soundIds and buttons; a view id that matches
        // none of them does nothing.
        if (view.getId() == R.id.r2b1) {
            MediaPlayer mp = players[0];
            // A playing slot means the button is on, so the tap stops, releases and clears it and
            // shows the idle background, the same one onPause restores. A null or non-playing slot
            // instead gets a new looping player from soundIds[0] and the pressed background.
            if (mp != null && mp.isPlaying()) {
                players[0].stop();
                players[0].release();
                players[0] = null;
                buttons[0].setBackgroundResource(2131755035);
            } else {
                players[0] = MediaPlayer.create(getApplicationContext(), soundIds[0]);
                // Looping keeps the sound going until a later tap, onPause or onBackPressed stops
                // it.
                players[0].setLooping(true);
                players[0].start();
                buttons[0].setBackgroundResource(2131755026);
            }
        } else if (view.getId() == R.id.r2b2) {
            MediaPlayer mp = players[1];
            if (mp != null && mp.isPlaying()) {
                players[1].stop();
                players[1].release();
                players[1] = null;
                buttons[1].setBackgroundResource(2131755036);
            } else {
                players[1] = MediaPlayer.create(getApplicationContext(), soundIds[1]);
                players[1].setLooping(true);
                players[1].start();
                buttons[1].setBackgroundResource(2131755027);
            }
        } else if (view.getId() == R.id.r2b3) {
            MediaPlayer mp = players[2];
            if (mp != null && mp.isPlaying()) {
                players[2].stop();
                players[2].release();
                players[2] = null;
                buttons[2].setBackgroundResource(2131755037);
            } else {
                players[2] = MediaPlayer.create(getApplicationContext(), soundIds[2]);
                players[2].setLooping(true);
                players[2].start();
                buttons[2].setBackgroundResource(2131755028);
            }
        } else if (view.getId() == R.id.r2b4) {
            MediaPlayer mp = players[3];
            if (mp != null && mp.isPlaying()) {
                players[3].stop();
                players[3].release();
                players[3] = null;
                buttons[3].setBackgroundResource(2131755038);
            } else {
                players[3] = MediaPlayer.create(getApplicationContext(), soundIds[3]);
                players[3].setLooping(true);
                players[3].start();
                buttons[3].setBackgroundResource(2131755029);
            }
        } else if (view.getId() == R.id.r2b5) {
            MediaPlayer mp = players[4];
            if (mp != null && mp.isPlaying()) {
                players[4].stop();
                players[4].release();
                players[4] = null;
                buttons[4].setBackgroundResource(2131755039);
            } else {
                players[4] = MediaPlayer.create(getApplicationContext(), soundIds[4]);
                players[4].setLooping(true);
                players[4].start();
                buttons[4].setBackgroundResource(2131755030);
            }
        } else if (view.getId() == R.id.r2b6) {
            MediaPlayer mp = players[5];
            if (mp != null && mp.isPlaying()) {
                players[5].stop();
                players[5].release();
                players[5] = null;
                buttons[5].setBackgroundResource(2131755040);
            } else {
                players[5] = MediaPlayer.create(getApplicationContext(), soundIds[5]);
                players[5].setLooping(true);
                players[5].start();
                buttons[5].setBackgroundResource(2131755031);
            }
        } else if (view.getId() == R.id.r2b7) {
            MediaPlayer mp = players[6];
            if (mp != null && mp.isPlaying()) {
                players[6].stop();
                players[6].release();
                players[6] = null;
                buttons[6].setBackgroundResource(2131755041);
            } else {
                players[6] = MediaPlayer.create(getApplicationContext(), soundIds[6]);
                players[6].setLooping(true);
                players[6].start();
                buttons[6].setBackgroundResource(2131755032);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first so that the findViewById calls below have a view tree to
        // search.
        setContentView(2131558463);
        buttons = new ImageView[9];
        // Buttons are looked up by their id names r2b1 .. r2b9
        for (int i = 0; i < buttons.length; i++) {

            // For i = 0 the name is r2b1, and getIdentifier turns that name into the numeric view
            // id at run time.
            String name = "r2b" + (i + 1);
            int id = getResources().getIdentifier(name, "id", getPackageName());
            buttons[i] = findViewById(id);
        }
        // Indices 0 to 6 share this activity as their click listener, and onClick tells them apart
        // by view id.
        buttons[0].setOnClickListener(this);
        buttons[1].setOnClickListener(this);
        buttons[2].setOnClickListener(this);
        buttons[3].setOnClickListener(this);
        buttons[4].setOnClickListener(this);
        buttons[5].setOnClickListener(this);
        buttons[6].setOnClickListener(this);

        // The last two buttons play only while held down
        buttons[7].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Pressing starts the sound, and lifting or a cancelled gesture stops it.
                // ACTION_DOWN must return true, or this view receives no ACTION_UP or ACTION_CANCEL
                // for the gesture. An UP or CANCEL with nothing playing, and every other action,
                // falls through to return false.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    MediaPlayer mp = players[7];
                    if (mp != null && mp.isPlaying()) {
                        players[7].stop();
                        players[7].release();
                        players[7] = null;
                        buttons[7].setBackgroundResource(2131755042);
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each press puts a new player in slot 7; the UP or CANCEL branch releases it
                    // and clears the slot, so each press owns one player.
                    players[7] = MediaPlayer.create(getApplicationContext(), soundIds[7]);
                    players[7].setLooping(true);
                    players[7].start();
                    buttons[7].setBackgroundResource(2131755033);
                    return true;
                }
                return false;
            }
        });
        // Same press-and-hold handling as buttons[7], here for slot 8 with its own idle and
        // pressed backgrounds.
        buttons[8].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    MediaPlayer mp = players[8];
                    if (mp != null && mp.isPlaying()) {
                        players[8].stop();
                        players[8].release();
                        players[8] = null;
                        buttons[8].setBackgroundResource(2131755043);
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    players[8] = MediaPlayer.create(getApplicationContext(), soundIds[8]);
                    players[8].setLooping(true);
                    players[8].start();
                    buttons[8].setBackgroundResource(2131755034);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public final void onPause() {
        // The same walk as onBackPressed, i from 0 to 9; clearing the slots means the first tap
        // after returning finds null and starts a new player.
        for (int i = 0; i <= buttons.length; i++) {
            MediaPlayer mp = players[i];
            if (mp != null && mp.isPlaying()) {
                players[i].stop();
                players[i].release();
                players[i] = null;
            }
        }
        // Every button gets its idle background back here, the two hold buttons too, since their
        // players are gone. Any exception from these calls is caught, so super.onPause() still
        // runs.
        try {
            // Each idle background here matches the one that button's own stop branch sets.
            buttons[0].setBackgroundResource(2131755035);
            buttons[1].setBackgroundResource(2131755036);
            buttons[2].setBackgroundResource(2131755037);
            buttons[3].setBackgroundResource(2131755038);
            buttons[4].setBackgroundResource(2131755039);
            buttons[5].setBackgroundResource(2131755040);
            buttons[6].setBackgroundResource(2131755041);
            buttons[7].setBackgroundResource(2131755042);
            buttons[8].setBackgroundResource(2131755043);


        } catch (Exception e) {
        }
        super.onPause();
    }
}
