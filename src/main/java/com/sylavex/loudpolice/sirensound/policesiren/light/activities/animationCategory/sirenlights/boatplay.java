/*
 * Plays a looping sound and shows an animated image chosen by the "position" extra, with a button
 * that stops and restarts both. mediaPlayer is the shared play flag: non-null while sound runs,
 * null once released. The toggle, onPause, onBackPressed and onDestroy each test it before acting.
 * The image loads through Glide behind a progress bar that BoatPlayProgressHider hides when
 * loading ends.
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

public class boatplay extends AppCompatActivity {
    public ImageView sirenImage;
    public Integer position;
    public AppCompatButton playButton;
    public MediaPlayer mediaPlayer; // MediaPlayer for playing audio loop

    // Array of audio IDs
   public  final int[] soundIds = {
           2131886125,
           2131886126,
           2131886129,
           2131886081,
           2131886082,
           2131886083
    };
    /**
     * Read with the same position as soundIds; both arrays have six entries, so position must be 0
     * to 5.
     */
    public final Integer[] animationIds = {
            2131231111,
            2131231109,
            2131231113,
            2131231108,
            2131231112,
            2131231110,
    };
    /**
     * This override never calls super, hence the suppressed lint warning; it releases the player,
     * lets ActivityHelper handle the exit, then finishes.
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
        setContentView(2131558434);
        Intent intent = getIntent();
         position = intent.getIntExtra("position", 0); // 0 is the default value if position not found
         playButton = findViewById(2131362005);
        // Sound starts before the image and progress bar are looked up, so audio begins while the
        // animation is still loading.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), soundIds[position]);
        mediaPlayer.setLooping(true); // Set looping
        mediaPlayer.start(); // Start playing the media
        sirenImage = findViewById(2131362007);
        ProgressBar progressBar = findViewById(2131362006);
        progressBar.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(animationIds[position]);
        // The hider returns the bar made visible above to GONE whether the load succeeds or fails.
        requestBuilder.listener(new BoatPlayProgressHider(progressBar));
        requestBuilder.into(sirenImage);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live player means sound is on: release it, stop the animation if the drawable
                // is Animatable, and show the stopped background. The else branch builds a new
                // player, because a released one cannot be restarted.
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
    }
    @Override
    public final void onPause() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            // Runs only if sound was still playing, replacing the Glide-loaded drawable with the
            // image resource itself.
            sirenImage.setImageResource(animationIds[position]);
        }
        // Set on every pause, so on return the button shows the stopped state and sound stays off
        // until tapped.
        playButton.setBackgroundResource(2131231753);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Stop and release MediaPlayer when the activity is destroyed
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

        }
        super.onDestroy();
    }
}
