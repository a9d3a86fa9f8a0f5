/*
 * Plays a looping sound picked by the "position" extra over a Glide-loaded picture, with a
 * progress bar until loading ends. One button toggles sound and any animated drawable, treating a
 * null player as stopped. onPause releases the player and puts the picture back from its plain
 * resource. The class has no onResume, so after returning the screen stays silent until the button
 * is tapped.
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

import helpers.ActivityHelper;

@SuppressWarnings({"deprecation" ,"RedundantSuppression"})
public class trcukplay extends AppCompatActivity {
    public MediaPlayer player;
    // Read from the "position" extra, 0 when absent; it must be 0 to 5 to index both six-entry
    // arrays.
    public Integer position;
    public AppCompatButton button;
    public ImageView imageView;
    // raw sound resource for each position
    public final int[] soundIds = {2131886149, 2131886148, 2131886150, 2131886127, 2131886128, 2131886129};
    // animated image for each position
    public final Integer[] imageId = {2131232092, 2131232103, 2131232104, 2131232105, 2131232106, 2131232107};

    // Releases the player, then calls ActivityHelper.onExit and finishes without calling super.
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        ActivityHelper.onExit(this);
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558481);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        button = (findViewById(2131363079));
        intent.getStringExtra("name");
        player = MediaPlayer.create(getApplicationContext(), soundIds[position]);
        player.setLooping(true);
        player.start();
        imageView = findViewById(2131363081);
        final ProgressBar progressBar = findViewById(2131363080);
        progressBar.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageId[position]);
        requestBuilder.listener(new TruckLoadListener(progressBar));
        requestBuilder.into(imageView);
        // A live player is stopped, released and nulled; a null player is replaced by a new one,
        // because a released player cannot restart.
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
                    button.setBackgroundResource(2131231753);
                } else {
                    button.setBackgroundResource(2131231763);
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

    // The picture is reset only when sound was playing; the button shows its stopped look either
    // way.
    @Override
    public final void onPause() {
        if (player != null)
        {
            player.stop();
            player.release();
            player = null;
            // Setting the resource directly replaces the drawable Glide loaded, so a later tap
            // acts on this drawable through getDrawable.
            imageView.setImageResource(imageId[position]);
        }
        button.setBackgroundResource(2131231753);
        super.onPause();
    }

}
