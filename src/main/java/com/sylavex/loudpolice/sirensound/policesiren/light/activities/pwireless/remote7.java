/*
 * Drives a screen of eight image buttons that each loop one raw sound. Slot i of imageViews,
 * mediaPlayers and soundResIds all belong to the button whose view id is r7b(i+1). onCreate looks
 * the buttons up by name, routes slots 0 to 2 to onClick as tap toggles, and gives slots 3 to 7
 * touch handlers that play only while a finger is down. A sounding slot holds its own looping
 * MediaPlayer, which is released and set back to null when the sound stops, so null means silent.
 * onBackPressed and onPause both sweep every slot before the screen goes away.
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

import navigation.BackPressHandler;

public class remote7 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null while a slot is silent. Only slots 0 to 7 ever get a player from a listener, so the
     * sweeps only find index 8 null.
     */
    public final MediaPlayer[] mediaPlayers = new MediaPlayer[9];
    /**
     * Stays null until onCreate fills it with eight views in button order. The sweeps in
     * onBackPressed and onPause take their loop bound from its length.
     */
    public ImageView[] imageViews;
    /**
     * Raw sound ids read by slot index, so slot 3 plays the fourth entry. The list holds more
     * entries than there are buttons.
     */
    public final int[] soundResIds = {R.raw.pwireless7_1, R.raw.pwireless_7, R.raw.pwireless7_3, R.raw.pwireless7_4, R.raw.pwireless7_5, R.raw.pwireless7_6, R.raw.pwireless7_7, R.raw.pwireless7_8, R.raw.pwireless7_11, R.raw.pwireless7_9, R.raw.pwireless7_10};

    /**
     * Stops each playing player and passes this activity to BackPressHandler.onBack. It then calls
     * finish itself, in place of the super call that the lint suppression covers.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        // the player array has one slot more than there are buttons
        for (int i = 0; i <= imageViews.length; i++) {
            // A player is stopped and released only if it is still playing. A slot whose player
            // exists but is not playing is left as it is.
            if (mediaPlayers[i] != null && mediaPlayers[i].isPlaying()) {
                mediaPlayers[i].stop();
                mediaPlayers[i].release();
                // Clearing the slot lets the onPause sweep skip it when the finishing activity
                // pauses, instead of touching a released player.
                mediaPlayers[i] = null;
            }
        }
        BackPressHandler.onBack(remote7.this);
        finish();
    }

    /**
     * Toggles slots 0 to 2 by view id. For example, a first tap on r7b2 finds slot 1 null, creates
     * a looping player from soundResIds[1] and shows p7b8on. A second tap finds it playing,
     * releases it, clears slot 1 and shows p7b8off. Any other view id matches no branch and does
     * nothing.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.r7b1) {
            if(mediaPlayers[0] != null && mediaPlayers[0].isPlaying())
            {
                mediaPlayers[0].stop();
                mediaPlayers[0].release();
                // A released MediaPlayer cannot be restarted, so the slot is cleared and the next
                // tap takes the else branch to build a fresh player.
                mediaPlayers[0] = null;
                imageViews[0].setBackgroundResource(R.drawable.p7b7off);
            }
            else
            {
                mediaPlayers[0] = MediaPlayer.create(getApplicationContext(), soundResIds[0]);
                // Looping keeps isPlaying true until the next tap, which is what lets that tap
                // take the stop branch.
                mediaPlayers[0].setLooping(true);
                mediaPlayers[0].start();
                imageViews[0].setBackgroundResource(R.drawable.p7b7on);
            }
        } else if (view.getId() == R.id.r7b2) {
            if(mediaPlayers[1] != null && mediaPlayers[1].isPlaying())
            {
                mediaPlayers[1].stop();
                mediaPlayers[1].release();
                mediaPlayers[1] = null;
                imageViews[1].setBackgroundResource(R.drawable.p7b8off);
            }
            else
            {
                mediaPlayers[1] = MediaPlayer.create(getApplicationContext(), soundResIds[1]);
                mediaPlayers[1].setLooping(true);
                mediaPlayers[1].start();
                imageViews[1].setBackgroundResource(R.drawable.p7b8on);
            }
        } else if (view.getId() == R.id.r7b3) {
            if(mediaPlayers[2] != null && mediaPlayers[2].isPlaying())
            {
                mediaPlayers[2].stop();
                mediaPlayers[2].release();
                mediaPlayers[2] = null;
                imageViews[2].setBackgroundResource(R.drawable.p7b9off);
            }
            else
            {
                mediaPlayers[2] = MediaPlayer.create(getApplicationContext(), soundResIds[2]);
                mediaPlayers[2].setLooping(true);
                mediaPlayers[2].start();
                imageViews[2].setBackgroundResource(R.drawable.p7b9on);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before the lookups below, because findViewById searches the layout that this
        // call inflates.
        setContentView(R.layout.activity_pwireless7);
        imageViews = new ImageView[8];
        for (int i = 0; i < imageViews.length; i++) {
            // i = 0 gives r7b1 and i = 7 gives r7b8. These match the ids that onClick compares
            // against.
            String name = "r7b" + (i + 1);
            int id = getResources().getIdentifier(name, "id", getPackageName());
            imageViews[i] = findViewById(id);
        }

        imageViews[0].setOnClickListener(this);
        imageViews[1].setOnClickListener(this);
        imageViews[2].setOnClickListener(this);
        // the remaining buttons play only while held down
        imageViews[3].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // CANCEL is treated like UP, so a gesture that is taken away from the view still
                // stops the sound.
                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if (mediaPlayers[3] != null && mediaPlayers[3].isPlaying())
                    {
                        mediaPlayers[3].stop();
                        mediaPlayers[3].release();
                        mediaPlayers[3] = null;
                        imageViews[3].setBackgroundResource(R.drawable.p7b10off);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    // Every press builds a new player. For example, pressing r7b4 loads
                    // soundResIds[3] into slot 3 and shows p7b10on until release.
                    mediaPlayers[3] = MediaPlayer.create(getApplicationContext(), soundResIds[3]);
                    mediaPlayers[3].setLooping(true);
                    mediaPlayers[3].start();
                    imageViews[3].setBackgroundResource(R.drawable.p7b10on);
                    return true;
                }
                // Moves, and a release on an already silent slot, end here unconsumed.
                return false;
            }
        });
        // Slots 4 to 7 repeat the slot 3 handler with their own index and the p7b11 to p7b14
        // images.
        imageViews[4].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if (mediaPlayers[4] != null && mediaPlayers[4].isPlaying())
                    {
                        mediaPlayers[4].stop();
                        mediaPlayers[4].release();
                        mediaPlayers[4] = null;
                        imageViews[4].setBackgroundResource(R.drawable.p7b11off);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    mediaPlayers[4] = MediaPlayer.create(getApplicationContext(), soundResIds[4]);
                    mediaPlayers[4].setLooping(true);
                    mediaPlayers[4].start();
                    imageViews[4].setBackgroundResource(R.drawable.p7b11on);
                    return true;
                }
                return false;
            }
        });
        imageViews[5].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if (mediaPlayers[5] != null && mediaPlayers[5].isPlaying())
                    {
                        mediaPlayers[5].stop();
                        mediaPlayers[5].release();
                        mediaPlayers[5] = null;
                        imageViews[5].setBackgroundResource(R.drawable.p7b12off);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    mediaPlayers[5] = MediaPlayer.create(getApplicationContext(), soundResIds[5]);
                    mediaPlayers[5].setLooping(true);
                    mediaPlayers[5].start();
                    imageViews[5].setBackgroundResource(R.drawable.p7b12on);
                    return true;
                }
                return false;
            }
        });
        imageViews[6].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if (mediaPlayers[6] != null && mediaPlayers[6].isPlaying())
                    {
                        mediaPlayers[6].stop();
                        mediaPlayers[6].release();
                        mediaPlayers[6] = null;
                        imageViews[6].setBackgroundResource(R.drawable.p7b13off);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    mediaPlayers[6] = MediaPlayer.create(getApplicationContext(), soundResIds[6]);
                    mediaPlayers[6].setLooping(true);
                    mediaPlayers[6].start();
                    imageViews[6].setBackgroundResource(R.drawable.p7b13on);
                    return true;
                }
                return false;
            }
        });
        imageViews[7].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if (mediaPlayers[7] != null && mediaPlayers[7].isPlaying())
                    {
                        mediaPlayers[7].stop();
                        mediaPlayers[7].release();
                        mediaPlayers[7] = null;
                        imageViews[7].setBackgroundResource(R.drawable.p7b14off);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    mediaPlayers[7] = MediaPlayer.create(getApplicationContext(), soundResIds[7]);
                    mediaPlayers[7].setLooping(true);
                    mediaPlayers[7].start();
                    imageViews[7].setBackgroundResource(R.drawable.p7b14on);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public final void onPause() {
        for (int i = 0; i <= imageViews.length; i++) {
            // Same sweep as onBackPressed. After a back press the slots are already null and are
            // skipped.
            if (mediaPlayers[i] != null && mediaPlayers[i].isPlaying()) {
                mediaPlayers[i].stop();
                mediaPlayers[i].release();
                mediaPlayers[i] = null;
            }
        }

        // Every button is reset to its off image, the hold buttons too, since their players are
        // gone. Any exception here is swallowed so super.onPause() still runs.
        try {
            imageViews[0].setBackgroundResource(R.drawable.p7b7off);
            imageViews[1].setBackgroundResource(R.drawable.p7b8off);
            imageViews[2].setBackgroundResource(R.drawable.p7b9off);
            imageViews[3].setBackgroundResource(R.drawable.p7b10off);
            imageViews[4].setBackgroundResource(R.drawable.p7b11off);
            imageViews[5].setBackgroundResource(R.drawable.p7b12off);
            imageViews[6].setBackgroundResource(R.drawable.p7b13off);
            imageViews[7].setBackgroundResource(R.drawable.p7b14off);
        } catch (Exception e) {
        }
        super.onPause();
    }
}
