/*
 * Runs a screen of eleven sound buttons, where each index into buttons also picks a MediaPlayer
 * slot in players and a raw resource in soundIds. After onCreate looks the buttons up by name,
 * indices 0 to 3 go to onClick, where each tap toggles a looping sound, and indices 4 to 10 get
 * touch listeners that loop a sound only while pressed. Starting always creates a new player and
 * stopping releases it and nulls the slot, so a non-null slot marks a sound that was started.
 * onPause and onBackPressed stop every playing slot, and onPause also resets all eleven
 * backgrounds to idle.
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
 * Serves as the click listener only for the four toggle buttons; the seven hold buttons each get
 * an anonymous touch listener that shares players and buttons with it.
 */
public class remote3 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate to 11 views, index k coming from id name r3b(k+1); the other callbacks read
     * it and so depend on onCreate having run first.
     */
    public ImageView buttons[];
    /**
     * Twelve slots for eleven buttons; index 11 is never assigned by any code here and so stays
     * null.
     */
    public final MediaPlayer[] players = new MediaPlayer[12];
    /**
     * Raw resource ids passed to MediaPlayer.create at the button's index; 13 entries, of which
     * only indices 0 to 10 are read.
     */
    public final int[] soundIds = {2131886127, 2131886129, 2131886103, 2131886104, 2131886136,
            2131886144, 2131886138, 2131886137, 2131886131, 2131886139,
            2131886140, 2131886141, 2131886142};

    /**
     * The default back handling in super is skipped; finish() closes the screen after the sounds
     * are stopped.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        // With 11 buttons, i runs 0 through 11 because of the inclusive bound, so slot 11 of the
        // 12 is visited as well and found null.
        for (int i = 0; i <= buttons.length; i++) {
            MediaPlayer mp = players[i];
            // Only a playing player is stopped and released, then its slot is nulled so this array
            // keeps no released player from this path.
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
        // Compares the view id against r3b1 to r3b4 in turn, mapped to indices 0 to 3; any other
        // id falls through with no effect.
        if (view.getId() == R.id.r3b1) {
            MediaPlayer mp = players[0];
            // A playing slot means on, so the tap stops, releases and clears it and restores the
            // idle background, the same one onPause sets. A null or non-playing slot instead gets
            // a new looping player from soundIds[0] and the pressed background.
            if (mp != null && mp.isPlaying()) {
                players[0].stop();
                players[0].release();
                players[0] = null;
                buttons[0].setBackgroundResource(2131755051);
            } else {
                players[0] = MediaPlayer.create(getApplicationContext(), soundIds[0]);
                // Looping keeps the sound going until a later tap, onPause or onBackPressed stops
                // it.
                players[0].setLooping(true);
                players[0].start();
                buttons[0].setBackgroundResource(2131755044);
            }
        } else if (view.getId() == R.id.r3b2) {
            MediaPlayer mp = players[1];
            if (mp != null && mp.isPlaying()) {
                players[1].stop();
                players[1].release();
                players[1] = null;
                buttons[1].setBackgroundResource(2131755054);
            } else {
                players[1] = MediaPlayer.create(getApplicationContext(), soundIds[1]);
                players[1].setLooping(true);
                players[1].start();
                buttons[1].setBackgroundResource(2131755046);
            }
        } else if (view.getId() == R.id.r3b3) {
            MediaPlayer mp = players[2];
            if (mp != null && mp.isPlaying()) {
                players[2].stop();
                players[2].release();
                players[2] = null;
                buttons[2].setBackgroundResource(2131755053);
            } else {
                players[2] = MediaPlayer.create(getApplicationContext(), soundIds[2]);
                players[2].setLooping(true);
                players[2].start();
                buttons[2].setBackgroundResource(2131755045);
            }
        } else if (view.getId() == R.id.r3b4) {
            MediaPlayer mp = players[3];
            if (mp != null && mp.isPlaying()) {
                players[3].stop();
                players[3].release();
                players[3] = null;
                buttons[3].setBackgroundResource(2131755055);
            } else {
                players[3] = MediaPlayer.create(getApplicationContext(), soundIds[3]);
                players[3].setLooping(true);
                players[3].start();
                buttons[3].setBackgroundResource(2131755047);
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view comes first so the findViewById calls below have a view tree to search.
        setContentView(2131558464);
        buttons = new ImageView[11];

        // Buttons are looked up by their id names r3b1 .. r3b11
        for (int i = 0; i < buttons.length; i++) {
            // For i = 3 the name is r3b4, which getIdentifier resolves at run time to the numeric
            // id stored in buttons[3].
            String name = "r3b" + (i + 1);
            int id = getResources().getIdentifier(name, "id", getPackageName());
            buttons[i] = findViewById(id);
        }
        // All four toggles share this activity as their click listener, and onClick picks the
        // branch by view id.
        buttons[0].setOnClickListener(this);
        buttons[1].setOnClickListener(this);
        buttons[2].setOnClickListener(this);
        buttons[3].setOnClickListener(this);
        // The remaining buttons play only while held down
        buttons[4].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Pressing starts the sound, and lifting or a cancelled gesture stops it.
                // ACTION_DOWN must return true for this view to get the matching ACTION_UP or
                // ACTION_CANCEL. An UP or CANCEL with nothing playing, and any other action,
                // returns false.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    MediaPlayer mp = players[4];
                    if (mp != null && mp.isPlaying()) {
                        players[4].stop();
                        players[4].release();
                        players[4] = null;
                        buttons[4].setBackgroundResource(2131755056);
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each press puts a brand new player in slot 4, and the UP or CANCEL branch
                    // releases it and clears the slot, so each press owns one player.
                    players[4] = MediaPlayer.create(getApplicationContext(), soundIds[4]);
                    players[4].setLooping(true);
                    players[4].start();
                    // This pressed background is also set by buttons[6] and buttons[8], so
                    // changing the resource changes all three.
                    buttons[4].setBackgroundResource(2131755048);
                    return true;
                }
                return false;
            }
        });
        // Same hold-to-play handling as buttons[4], for slot 5; its pressed background is shared
        // with buttons[7] and buttons[9].
        buttons[5].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    MediaPlayer mp = players[5];
                    if (mp != null && mp.isPlaying()) {
                        players[5].stop();
                        players[5].release();
                        players[5] = null;
                        buttons[5].setBackgroundResource(2131755057);
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    players[5] = MediaPlayer.create(getApplicationContext(), soundIds[5]);
                    players[5].setLooping(true);
                    players[5].start();
                    buttons[5].setBackgroundResource(2131755049);
                    return true;
                }
                return false;
            }
        });
        // Slot 6 and the listeners after it, through slot 10, follow the same pattern and differ
        // only in index, sound and backgrounds.
        buttons[6].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    MediaPlayer mp = players[6];
                    if (mp != null && mp.isPlaying()) {
                        players[6].stop();
                        players[6].release();
                        players[6] = null;
                        buttons[6].setBackgroundResource(2131755058);
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    players[6] = MediaPlayer.create(getApplicationContext(), soundIds[6]);
                    players[6].setLooping(true);
                    players[6].start();
                    buttons[6].setBackgroundResource(2131755048);
                    return true;
                }
                return false;
            }
        });
        buttons[7].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    MediaPlayer mp = players[7];
                    if (mp != null && mp.isPlaying()) {
                        players[7].stop();
                        players[7].release();
                        players[7] = null;
                        // buttons[7] and buttons[9] use the same idle background, both here and in
                        // onPause.
                        buttons[7].setBackgroundResource(2131755059);
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    players[7] = MediaPlayer.create(getApplicationContext(), soundIds[7]);
                    players[7].setLooping(true);
                    players[7].start();
                    buttons[7].setBackgroundResource(2131755049);
                    return true;
                }
                return false;
            }
        });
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
                        buttons[8].setBackgroundResource(2131755060);
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    players[8] = MediaPlayer.create(getApplicationContext(), soundIds[8]);
                    players[8].setLooping(true);
                    players[8].start();
                    buttons[8].setBackgroundResource(2131755048);
                    return true;
                }
                return false;
            }
        });
        buttons[9].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    MediaPlayer mp = players[9];
                    if (mp != null && mp.isPlaying()) {
                        players[9].stop();
                        players[9].release();
                        players[9] = null;
                        buttons[9].setBackgroundResource(2131755059);
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    players[9] = MediaPlayer.create(getApplicationContext(), soundIds[9]);
                    players[9].setLooping(true);
                    players[9].start();
                    buttons[9].setBackgroundResource(2131755049);
                    return true;
                }
                return false;
            }
        });
        buttons[10].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    MediaPlayer mp = players[10];
                    if (mp != null && mp.isPlaying()) {
                        players[10].stop();
                        players[10].release();
                        players[10] = null;
                        buttons[10].setBackgroundResource(2131755061);
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 10 is the last button and the last soundIds entry this class reads.
                    players[10] = MediaPlayer.create(getApplicationContext(), soundIds[10]);
                    players[10].setLooping(true);
                    players[10].start();
                    buttons[10].setBackgroundResource(2131755050);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public final void onPause() {
        // The same walk as onBackPressed, i from 0 to 11; clearing the slots means the first tap
        // after returning finds null and starts a fresh player, and each press already creates its
        // own.
        for (int i = 0; i <= buttons.length; i++) {
            MediaPlayer mp = players[i];
            if (mp != null && mp.isPlaying()) {
                players[i].stop();
                players[i].release();
                players[i] = null;
            }
        }
        // Every button gets its idle background back, the hold buttons too, since their players
        // are gone. Exceptions here are caught, so super.onPause() still runs.
        try {
            // Each idle background set here matches the one that button's own stop branch sets, so
            // the screen looks as if every sound had been stopped by hand.
            buttons[0].setBackgroundResource(2131755051);
            buttons[1].setBackgroundResource(2131755054);
            buttons[2].setBackgroundResource(2131755053);
            buttons[3].setBackgroundResource(2131755055);
            buttons[4].setBackgroundResource(2131755056);
            buttons[5].setBackgroundResource(2131755057);
            buttons[6].setBackgroundResource(2131755058);
            buttons[7].setBackgroundResource(2131755059);
            buttons[8].setBackgroundResource(2131755060);
            buttons[9].setBackgroundResource(2131755059);
            buttons[10].setBackgroundResource(2131755061);
        } catch (Exception e) {
        }
        super.onPause();
    }
}
