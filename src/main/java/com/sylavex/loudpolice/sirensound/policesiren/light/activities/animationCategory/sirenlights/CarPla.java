/*
 * Plays a looping sound and shows an animated image, both picked by the "position" intent extra,
 * with a button that toggles them. mediaPlayer doubles as the play state: non-null means sound is
 * running and null means stopped. onCreate, the button handler, onPause and onBackPressed all read
 * or reset that field. The image loads through Glide while a progress bar shows, and
 * CarPlaProgressHider hides the bar when loading ends.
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

public class CarPla extends AppCompatActivity {
    public ImageView sirenImage;
    public Integer position;
    public AppCompatButton playButton;
    public MediaPlayer mediaPlayer; // MediaPlayer for playing audio loop

    // Array of audio IDs
   public  final int[] soundIds = {
            2131886147,
            2131886081,
            2131886082,
            2131886146,
            2131886080,
            2131886112,
            2131886086
    };
    /**
     * Indexed by the same position as soundIds; position must lie between 0 and 5 to be valid for
     * both arrays.
     */
    public final Integer[] animationIds = {
            2131231220,
            2131231221,
            2131231222,
            2131231223,
            2131231217,
            2131231218

    };

    /**
     * The lint warning is suppressed because this override never calls super; it releases the
     * player, then hands off to ActivityHelper and finishes.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        // Stop and release the MediaPlayer
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling after release matters because a released MediaPlayer throws
            // IllegalStateException if used again, and the null checks elsewhere rely on this.
            mediaPlayer = null;
        }
        ActivityHelper.handleBack(this);
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558436);
        Intent intent = getIntent();
         position = intent.getIntExtra("position", 0); // 0 is the default value if position not found
         playButton = findViewById(2131362085);
        mediaPlayer = MediaPlayer.create(getApplicationContext(), soundIds[position]);
        mediaPlayer.setLooping(true); // Set looping
        mediaPlayer.start(); // Start playing the media
        sirenImage = findViewById(2131362088);
        ProgressBar progressBar = findViewById(2131362086);
        progressBar.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(animationIds[position]);
        requestBuilder.listener(new CarPlaProgressHider(progressBar));
        requestBuilder.into(sirenImage);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live player means sound is on, so this branch turns sound and animation off
                // and releases the player. Otherwise it creates a new player, because a released
                // one cannot be restarted.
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
            // Reloads the image straight from its resource, replacing the drawable Glide placed;
            // this runs only when sound was still playing at pause.
            sirenImage.setImageResource(animationIds[position]);
        }
        // Runs on every pause. onCreate does not run again on return, so the button keeps the
        // stopped background and sound stays off until tapped.
        playButton.setBackgroundResource(2131231753);
        super.onPause();
    }

}
