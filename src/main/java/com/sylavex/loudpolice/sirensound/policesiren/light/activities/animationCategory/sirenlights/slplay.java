/*
 * Plays a looping sound picked by the "position" extra over an animated picture that is the same
 * for every position, loaded by Glide behind a progress bar. One button stops or restarts the
 * sound and the drawable together, using a null player as the stopped state. Leaving the screen
 * only pauses the player, and coming back resumes it. The button is what releases the player, and
 * onBackPressed also releases it before finishing.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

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

@SuppressWarnings({"deprecation" ,"RedundantSuppression"})
public class slplay extends AppCompatActivity {
    public MediaPlayer player;
    // Read from the "position" extra, 0 when absent; it must be 0 to 7 to index the eight-entry
    // arrays.
    public Integer position;
    public AppCompatButton button;
    // raw sound resource for each position
    public final int[] soundIds = {2131886080, 2131886082, 2131886086, 2131886087, 2131886111, 2131886088, 2131886089, 2131886145};
    // every position shows the same animated image
    public final Integer[] imageId = {2131232023, 2131232023, 2131232023, 2131232023, 2131232023, 2131232023, 2131232023, 2131232023};

    // Releases the player and finishes without calling super.
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558477);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        button = (findViewById(2131362942));
        intent.getStringExtra("name");
        player = MediaPlayer.create(getApplicationContext(), soundIds[position]);
        player.setLooping(true);
        player.start();
        // Kept local and captured by the click handler, which Java allows because it is never
        // reassigned.
        ImageView imageView = findViewById(2131362945);
        final ProgressBar progressBar = findViewById(2131362944);
        progressBar.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageId[position]);
        requestBuilder.listener(new SlplayLoadListener(progressBar));
        requestBuilder.into(imageView);
        // A tap on a playing screen releases the player and nulls it; a tap when stopped creates a
        // new player, since a released one cannot be restarted.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                    }
                    slplay.this.button.setBackgroundResource(2131231753);
                } else {
                    slplay.this.button.setBackgroundResource(2131231763);
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).start();
                    }
                    player = MediaPlayer.create(getApplicationContext(), soundIds[position]);
                    player.setLooping(true);
                    player.start();
                }
            }
        });
    }

    // Only pauses the player, so onResume can continue the same loop; the picture's animation is
    // left running.
    @Override
    public final void onPause() {
        if (player != null) {
            player.pause();
        }
        this.button.setBackgroundResource(2131231753);
        super.onPause();
    }

    // A non-null player means sound was on before the pause, so playback resumes and the button
    // regains its playing look; if the button had stopped it, nothing restarts.
    @Override
    public final void onResume() {
        if (player != null) {
            player.start();
            this.button.setBackgroundResource(2131231763);
        }
        super.onResume();
    }
}
