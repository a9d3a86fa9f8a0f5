/*
 * Plays a looping sound with an animated image picked by the "position" extra, and a button that
 * toggles both. The same animation resource is set as the view's background and also loaded by
 * Glide as its foreground image; no progress bar is involved. The button starts in its playing
 * background, and mediaPlayer being null marks sound as stopped. The toggle, onPause and
 * onBackPressed all depend on that field.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import helpers.ActivityHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class helicopterplay extends AppCompatActivity {

    public ImageView imageView;
    public Integer position;
    public MediaPlayer mediaPlayer; // MediaPlayer for playing audio loop
    public AppCompatButton playButton;

    // Array of audio IDs
    public final int[] soundIds = {
            2131886120,
            2131886114,
            2131886119,
            2131886115,
            2131886116,
            2131886117,
            2131886118,
            2131886119,
            2131886120
    };
    public final Integer[] animationIds = {
            2131231374,
            2131231368,
            2131231369,
            2131231370,
            2131231371,
            2131231372
    };

    /**
     * super is not called, hence the suppressed lint check; the player is released before
     * ActivityHelper handles the exit and the activity finishes.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        // Stop and release the MediaPlayer
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        ActivityHelper.handleBack(this);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558447);
        imageView = findViewById(2131362323);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0); // 0 is the default value if position not found
        playButton = findViewById(2131362322);


          // The animation resource goes to the view's background here and, through Glide below, to
          // its foreground image as well.
          imageView.setBackgroundResource(animationIds[position]);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(animationIds[position]);
        // The listener ignores both outcomes because this screen has no progress bar to hide.
        requestBuilder.listener(new HelicopterPlayNoOpListener());
        requestBuilder.into(imageView);
        // The button shows the playing background before sound starts, matching the state the
        // first tap will stop.
        playButton.setBackgroundResource(2131231763);

        mediaPlayer = MediaPlayer.create(getApplicationContext(), soundIds[position]);
        mediaPlayer.setLooping(true); // Set looping
        mediaPlayer.start(); // Start playing the media



        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the foreground drawable is stopped or started here; the background set in
                // onCreate is not touched by the toggle.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    }

                    playButton.setBackgroundResource(2131231753);
                } else {
                    playButton.setBackgroundResource(2131231763);
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).start();
                    }
                    // A new player is created because the old one was released and set to null by
                    // the toggle or by onPause.
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), soundIds[position]);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                }
            }
        });

    }

    @Override
    public final void onPause() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // Only the foreground image is reset from its resource; the background set in onCreate
            // stays as it was.
            imageView.setImageResource(animationIds[position]);
        }
        // Runs on every pause, so on return the button shows the stopped state and sound stays off
        // until tapped.
        playButton.setBackgroundResource(2131231753);
        super.onPause();
    }
}
