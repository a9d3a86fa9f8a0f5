/*
 * Plays a looping sound with an animated image picked by the "position" extra, and a button
 * toggles both. Unlike the screens that start sound before loading, this one hides the progress
 * bar, starts the image load and attaches the toggle first. It then sets the button to its playing
 * background and starts sound last. mediaPlayer being null means stopped, and onPause, onResume
 * and the toggle all depend on it. onPause also stops the image animation directly, and onResume
 * keeps it stopped while no sound plays.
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
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class bikeplay extends AppCompatActivity {
    public ImageView sirenImage;
    public Integer position;
    public AppCompatButton playButton;
    public MediaPlayer mediaPlayer; // MediaPlayer for playing audio loop

    // Array of audio IDs
   public  final int[] soundIds = {
           2131886145,
           2131886080,
           2131886112,
           2131886086,
           2131886081,
           2131886082,
            };
   /**
    * Indexed by the same position as soundIds; both hold six entries, so valid positions are 0 to
    * 5.
    */
   public final Integer[] animationIds = {
           2131231060,
           2131231066,
           2131231067,
           2131231068,
           2131231064,
           2131231069
    };

    /**
     * Skipping super is intentional here, hence the suppressed lint check; the player is released
     * before ActivityHelper handles the exit.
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
        setContentView(2131558432);
        Intent intent = getIntent();
         position = intent.getIntExtra("position", 0); // 0 is the default value if position not found
         playButton = findViewById(2131362000);
        sirenImage = findViewById(2131362072);
        ProgressBar progressBar = findViewById(2131362695);
        // The bar is hidden before loading begins, so BikePlayProgressHider only sets GONE again.
        progressBar.setVisibility(View.GONE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(animationIds[position]);
        requestBuilder.listener(new BikePlayProgressHider(progressBar));
        requestBuilder.into(sirenImage);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live player means sound is on, so sound and animation are stopped and the
                // player is released; otherwise a new player is created, since a released one
                // cannot restart.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    Drawable drawable = sirenImage.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    }
                    playButton.setBackgroundResource(2131231753);
                } else {
                    playButton.setBackgroundResource(2131231763);
                    Drawable drawable = sirenImage.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).start();
                    }
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), soundIds[position]);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                }
            }
        });

        // Gives the button the same background the toggle sets when turning sound on, matching the
        // playback that starts next.
        playButton.setBackgroundResource(2131231763);

        // Sound starts last, so the first tap on the button finds a live player and stops it.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), soundIds[position]);
        mediaPlayer.setLooping(true); // Set looping
        mediaPlayer.start(); // Start playing the media

    }

    @Override
    public final void onPause() {
        // Pause stops the animation whether or not sound was playing, and leaves the loaded image
        // in place rather than reloading it.
        Drawable drawable = sirenImage.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        playButton.setBackgroundResource(2131231753);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling the released player makes the next button tap create a new one instead of
            // touching a released object.
            mediaPlayer = null;
        }
        super.onPause();
    }
    @Override
    public final void onResume() {
        // Runs after onCreate and after each pause; while no sound plays, any running image
        // animation is stopped, and only the button restarts it.
        Drawable drawable = sirenImage.getDrawable();
        if (mediaPlayer == null && drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        super.onResume();

    }
}
