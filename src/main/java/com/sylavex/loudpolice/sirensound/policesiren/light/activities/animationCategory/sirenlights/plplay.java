/*
 * Plays a looping sound picked by the "position" extra while Glide loads a matching picture, with
 * a progress bar shown until the load ends. A single button toggles sound and any animated
 * drawable together. The player field is the play state: null means stopped. onPause releases the
 * player, so returning to the screen leaves everything stopped until the button is tapped.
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
public class plplay extends AppCompatActivity {
    public MediaPlayer player;
    public ImageView imageView;
    // Read from the "position" extra, 0 when absent; it must be 0 to 7 to index both eight-entry
    // arrays.
    public Integer position;
    public AppCompatButton button;
    // raw sound resource for each position
    public final int[] soundIds = {2131886127, 2131886128, 2131886129, 2131886082, 2131886145, 2131886080, 2131886112, 2131886086};
    // animated image for each position
    public final Integer[] imageId = {2131231815, 2131231809, 2131231810, 2131231811, 2131231812, 2131231813, 2131231814, 2131231816};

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
        setContentView(2131558458);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        button = (findViewById(2131362677));
        intent.getStringExtra("name");
        // The sound starts before the picture is requested, so audio plays while the spinner is
        // still visible.
        player = MediaPlayer.create(getApplicationContext(), soundIds[position]);
        player.setLooping(true);
        player.start();
        imageView = findViewById(2131362679);
        ProgressBar progressBar = findViewById(2131362678);
        // Made visible before the Glide request; PlayLoadListener hides it on either outcome.
        progressBar.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageId[position]);
        requestBuilder.listener(new PlayLoadListener(progressBar));
        requestBuilder.into(imageView);
        // A live player means playing, so a tap stops and releases it; null means stopped, so a
        // tap builds a fresh player, because a released one cannot restart.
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

    // Stops the animation and releases the player on every pause, leaving the button in its
    // stopped look.
    @Override
    public final void onPause() {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        button.setBackgroundResource(2131231753);
        if (player != null)
        {
            player.stop();
            player.release();
            player = null;
        }
        super.onPause();
    }

    // When no player exists, any Animatable drawable is kept stopped so the picture stays silent
    // with the sound.
    @Override
    public final void onResume() {
        Drawable drawable = imageView.getDrawable();
        if (player == null && drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        super.onResume();
    }
}
