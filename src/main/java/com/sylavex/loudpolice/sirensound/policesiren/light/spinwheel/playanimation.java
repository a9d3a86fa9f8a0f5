/*
 * Starts the blink once in onCreate and ties the sound to the visible period. onResume builds a
 * new player and loops it, and onPause stops and releases it, so returning to the screen plays the
 * siren again from its start.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import base.TitledScreenActivity;

/**
 * The wheel's result: a light of the colour the wheel landed on ("cname", a colour index in
 * colorsactivity's order) blinks while the siren of index "audpos" in colorsactivity's
 * sirenSoundIds loops. Leaving the screen stops the sound.
 */
public class playanimation extends TitledScreenActivity {
    /** Yellow, blue, cyan, green, light green, light yellow, magenta, orange, purple, pink, sky blue, red. */
    public static final int[] colors = {0xFFFFEB3B, 0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFF8BC34A,
            0xFFFFF59D, 0xFFE040FB, 0xFFFF9800, 0xFF9C27B0, 0xFFF48FB1, 0xFF81D4FA, 0xFFF44336};
    public ImageView light;
    public MediaPlayer mediaPlayer;

    public playanimation() {
        super(R.string.spin_wheel_title, R.layout.activity_playanimation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        light = findViewById(R.id.light);
        // "cname" arrives as a string and is parsed into an index into colors, so it must be a
        // numeral from 0 to 11.
        light.setBackgroundColor(colors[Integer.parseInt(getIntent().getStringExtra("cname"))]);
        // Alpha goes from 1 to 0.1 in 300 ms and back again, repeating forever, so one full blink
        // takes 600 ms.
        ObjectAnimator blink = ObjectAnimator.ofFloat(light, "alpha", 1f, 0.1f);
        blink.setDuration(300L);
        blink.setRepeatCount(ObjectAnimator.INFINITE);
        blink.setRepeatMode(ObjectAnimator.REVERSE);
        blink.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing "audpos" extra plays the first siren.
        int sound = colorsactivity.sirenSoundIds[getIntent().getIntExtra("audpos", 0)];
        mediaPlayer = MediaPlayer.create(this, sound);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    @Override
    public void onPause() {
        mediaPlayer.stop();
        mediaPlayer.release();
        // Cleared so that the next resume builds a fresh player.
        mediaPlayer = null;
        super.onPause();
    }
}
