/*
 * Drives a screen of eleven image buttons. Slot i, looked up from view id r8b(i+1), indexes
 * imageViews, mediaPlayers and soundResIds alike. Slots 0, 1, 2, 5, 6, 7 and 8 are tap toggles
 * handled by onClick. Slots 3, 4 and 9 get inline touch handlers that loop a sound only while
 * held, and slot 10 is looked up but given no listener. A silent slot holds null and a sounding
 * one holds a looping MediaPlayer, which is stopped, released and cleared when the sound ends.
 * onBackPressed and onPause sweep every slot, and onPause also puts each wired button back to its
 * off image.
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

public class remote8 extends AppCompatActivity implements View.OnClickListener {
    public ImageView[] imageViews;
    /**
     * Null for a silent slot. Slots 10 and 11 get no player from any listener in this class, so
     * the sweeps only ever find them null.
     */
    public final MediaPlayer[] mediaPlayers = new MediaPlayer[12];
    /**
     * Sound ids read by slot index, some written as bare numbers rather than R.raw names. For
     * example, slot 9 plays the tenth entry.
     */
    public final int[] soundResIds = {R.raw.mfw_5, R.raw.mfw_3, R.raw.mfw_9, 2131886105, 2131886108, R.raw.mfw_7, R.raw.mfw_6, R.raw.pwireless7_3_1, R.raw.pwireless7_1, R.raw.pwireless_7, 2131886125, 2131886126, 2131886112};

    /**
     * Stops each playing player, hands this activity to BackPressHandler.onBack, then calls finish
     * in place of the super call that the lint suppression covers. Clearing each slot means the
     * later onPause sweep skips it rather than touching a released player.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        // the player array has one slot more than there are buttons
        for (int i = 0; i <= imageViews.length; i++) {
            if (mediaPlayers[i] != null && mediaPlayers[i].isPlaying()) {
                mediaPlayers[i].stop();
                mediaPlayers[i].release();
                mediaPlayers[i] = null;
            }
        }
        BackPressHandler.onBack(remote8.this);
        finish();
    }

    /**
     * Toggles seven slots by view id, where r8bN is slot N-1, so r8b6 drives slot 5. A playing
     * slot is stopped, released, cleared and shown with its pm8b off image. Otherwise a new
     * looping player is created from the slot's sound and shown with its p8b on image. Hold
     * buttons and r8b11 match no branch and are ignored.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.r8b1) {
            if(mediaPlayers[0] != null && mediaPlayers[0].isPlaying())
            {
                mediaPlayers[0].stop();
                mediaPlayers[0].release();
                // A released player cannot be restarted, so the slot is cleared and the next tap
                // builds a new one.
                mediaPlayers[0] = null;
                imageViews[0].setBackgroundResource(R.drawable.pm8b5off);
            }
            else
            {
                mediaPlayers[0] = MediaPlayer.create(getApplicationContext(), soundResIds[0]);
                // Looping keeps isPlaying true, which is what lets the next tap take the stop
                // branch.
                mediaPlayers[0].setLooping(true);
                mediaPlayers[0].start();
                imageViews[0].setBackgroundResource(R.drawable.p8b5on);
            }
        } else if (view.getId() == R.id.r8b2) {
            if(mediaPlayers[1] != null && mediaPlayers[1].isPlaying())
            {
                mediaPlayers[1].stop();
                mediaPlayers[1].release();
                mediaPlayers[1] = null;
                imageViews[1].setBackgroundResource(R.drawable.pm8b7off);
            }
            else
            {
                mediaPlayers[1] = MediaPlayer.create(getApplicationContext(), soundResIds[1]);
                mediaPlayers[1].setLooping(true);
                mediaPlayers[1].start();
                imageViews[1].setBackgroundResource(R.drawable.p8b7on);
            }
        } else if (view.getId() == R.id.r8b3) {
            if(mediaPlayers[2] != null && mediaPlayers[2].isPlaying())
            {
                mediaPlayers[2].stop();
                mediaPlayers[2].release();
                mediaPlayers[2] = null;
                imageViews[2].setBackgroundResource(R.drawable.pm8b8off);
            }
            else
            {
                mediaPlayers[2] = MediaPlayer.create(getApplicationContext(), soundResIds[2]);
                mediaPlayers[2].setLooping(true);
                mediaPlayers[2].start();
                imageViews[2].setBackgroundResource(R.drawable.p8b8on);
            }
        } else if (view.getId() == R.id.r8b6) {
            if(mediaPlayers[5] != null && mediaPlayers[5].isPlaying())
            {
                mediaPlayers[5].stop();
                mediaPlayers[5].release();
                mediaPlayers[5] = null;
                // Slot 5 uses numeric drawable ids for both of its images. onPause sets this same
                // off value, so the two places must change together.
                imageViews[5].setBackgroundResource(2131231932);
            }
            else
            {
                mediaPlayers[5] = MediaPlayer.create(getApplicationContext(), soundResIds[5]);
                mediaPlayers[5].setLooping(true);
                mediaPlayers[5].start();
                imageViews[5].setBackgroundResource(2131231922);
            }
        } else if (view.getId() == R.id.r8b7) {
            if(mediaPlayers[6] != null && mediaPlayers[6].isPlaying())
            {
                mediaPlayers[6].stop();
                mediaPlayers[6].release();
                mediaPlayers[6] = null;
                imageViews[6].setBackgroundResource(R.drawable.pm8b12off);
            }
            else
            {
                mediaPlayers[6] = MediaPlayer.create(getApplicationContext(), soundResIds[6]);
                mediaPlayers[6].setLooping(true);
                mediaPlayers[6].start();
                imageViews[6].setBackgroundResource(R.drawable.p8b12on);
            }
        } else if (view.getId() == R.id.r8b8) {
            if(mediaPlayers[7] != null && mediaPlayers[7].isPlaying())
            {
                mediaPlayers[7].stop();
                mediaPlayers[7].release();
                mediaPlayers[7] = null;
                imageViews[7].setBackgroundResource(R.drawable.pm8b13off);
            }
            else
            {
                mediaPlayers[7] = MediaPlayer.create(getApplicationContext(), soundResIds[7]);
                mediaPlayers[7].setLooping(true);
                mediaPlayers[7].start();
                imageViews[7].setBackgroundResource(R.drawable.p8b13on);
            }

        } else if (view.getId() == R.id.r8b9) {

            // A first tap on r8b9 finds slot 8 null, loads soundResIds[8] and shows p8b14on. A
            // second tap finds it playing and returns the button to pm8b14off.
            if(mediaPlayers[8] != null && mediaPlayers[8].isPlaying())
            {
                mediaPlayers[8].stop();
                mediaPlayers[8].release();
                mediaPlayers[8] = null;
                imageViews[8].setBackgroundResource(R.drawable.pm8b14off);
            }
            else
            {
                mediaPlayers[8] = MediaPlayer.create(getApplicationContext(), soundResIds[8]);
                mediaPlayers[8].setLooping(true);
                mediaPlayers[8].start();
                imageViews[8].setBackgroundResource(R.drawable.p8b14on);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before the lookups, because findViewById searches the layout inflated here.
        setContentView(R.layout.activity_pwireless8);
        imageViews = new ImageView[11];
        for (int i = 0; i < imageViews.length; i++) {
            // i = 0 gives r8b1 and i = 10 gives r8b11, so each button's number is one more than
            // its slot.
            String name = "r8b" + (i + 1);
            int id = getResources().getIdentifier(name, "id", getPackageName());
            imageViews[i] = findViewById(id);
        }

        // The order of registration does not matter, because onClick picks its branch by view id.
        imageViews[0].setOnClickListener(this);
        imageViews[1].setOnClickListener(this);
        imageViews[2].setOnClickListener(this);
        imageViews[5].setOnClickListener(this);
        imageViews[6].setOnClickListener(this);
        imageViews[8].setOnClickListener(this);
        imageViews[7].setOnClickListener(this);
        // these buttons play only while held down
        imageViews[3].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // CANCEL is treated like UP, so a gesture that is taken away from the view still
                // silences the sound.
                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if (mediaPlayers[3] != null && mediaPlayers[3].isPlaying())
                    {
                        mediaPlayers[3].stop();
                        mediaPlayers[3].release();
                        mediaPlayers[3] = null;
                        imageViews[3].setBackgroundResource(R.drawable.pm8b10off);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    // Every press creates a new player. For example, pressing r8b4 loads
                    // soundResIds[3] into slot 3 and shows p8b10on until release.
                    mediaPlayers[3] = MediaPlayer.create(getApplicationContext(), soundResIds[3]);
                    mediaPlayers[3].setLooping(true);
                    mediaPlayers[3].start();
                    imageViews[3].setBackgroundResource(R.drawable.p8b10on);
                    return true;
                }
                // Moves, and a release on an already silent slot, end here unconsumed.
                return false;
            }
        });
        // Repeats the slot 3 handler for slot 4 with the p8b11 and pm8b11 images.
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
                        imageViews[4].setBackgroundResource(R.drawable.pm8b11off);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    mediaPlayers[4] = MediaPlayer.create(getApplicationContext(), soundResIds[4]);
                    mediaPlayers[4].setLooping(true);
                    mediaPlayers[4].start();
                    imageViews[4].setBackgroundResource(R.drawable.p8b11on);
                    return true;
                }
                return false;
            }
        });
        // Slot 9 is a hold button even though it sits after the toggle slots. It is therefore
        // wired here.
        imageViews[9].setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if (mediaPlayers[9] != null && mediaPlayers[9].isPlaying())
                    {
                        mediaPlayers[9].stop();
                        mediaPlayers[9].release();
                        mediaPlayers[9] = null;
                        imageViews[9].setBackgroundResource(R.drawable.pm8b9off);
                        return true;
                    }
                }
                else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    // Pressing r8b10 plays soundResIds[9], the tenth entry, and shows the p8b9
                    // image even though the button number is 10.
                    mediaPlayers[9] = MediaPlayer.create(getApplicationContext(), soundResIds[9]);
                    mediaPlayers[9].setLooping(true);
                    mediaPlayers[9].start();
                    imageViews[9].setBackgroundResource(R.drawable.p8b9on);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public final void onPause() {
        // Sweeps slots 0 to 11 like onBackPressed. After a back press the slots are already null,
        // so only the image reset below has an effect.
        for (int i = 0; i <= imageViews.length; i++) {
            if (mediaPlayers[i] != null && mediaPlayers[i].isPlaying()) {
                mediaPlayers[i].stop();
                mediaPlayers[i].release();
                mediaPlayers[i] = null;
            }
        }

        // Resets the seven toggle buttons to the off images that onClick uses, and the three hold
        // buttons to the ones their release uses, since their players are gone. Any exception is
        // swallowed so super.onPause() still runs.
        try {
            imageViews[0].setBackgroundResource(R.drawable.pm8b5off);
            imageViews[1].setBackgroundResource(R.drawable.pm8b7off);
            imageViews[2].setBackgroundResource(R.drawable.pm8b8off);
            imageViews[5].setBackgroundResource(2131231932);
            imageViews[6].setBackgroundResource(R.drawable.pm8b12off);
            imageViews[7].setBackgroundResource(R.drawable.pm8b13off);
            imageViews[8].setBackgroundResource(R.drawable.pm8b14off);
            imageViews[3].setBackgroundResource(R.drawable.pm8b10off);
            imageViews[4].setBackgroundResource(R.drawable.pm8b11off);
            imageViews[9].setBackgroundResource(R.drawable.pm8b9off);
        } catch (Exception e) {
        }
        super.onPause();
    }
}
