/*
 * Plays a looping siren sound alongside a picture chosen by the "position" intent extra, with one
 * button toggling both on and off. onCreate starts the sound and shows the picture. For positions
 * 4 and 5 the picture is a frame animation in the view's background; for the other positions it is
 * a Glide-loaded foreground drawable. The player field doubles as the play state: null means
 * stopped, and the click handler, onPause and onBackPressed all stop, release and null it.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import helpers.ActivityHelper;

@SuppressWarnings({"deprecation","RedundantSuppression"})
public class playjeep extends AppCompatActivity {
    public MediaPlayer player;
    public ImageView imageView;
    // Read from the "position" extra, 0 when absent, and used to index both arrays, so any value
    // outside 0 to 5 throws ArrayIndexOutOfBoundsException in onCreate.
    public Integer position;
    public AppCompatButton button;
    // raw sound resource for each position
    public final int[] soundIds = {2131886146, 2131886110, 2131886082, 2131886145, 2131886080, 2131886112, 2131886145, 2131886082, 2131886110};

    // image for each position; positions 4 and 5 are frame animations shown as background
    public final Integer[] imageId = {2131231523, 2131231524, 2131231525, 2131231526, 2131230924, 2131230932};

    // Releases the player before closing so the loop cannot outlive the screen, then calls
    // ActivityHelper.onExit and finishes; super is never called, which is why MissingSuperCall is
    // suppressed.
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
        setContentView(2131558455);
        imageView = findViewById(2131362416);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        intent.getStringExtra("name");
        button = (findViewById(2131362413));
        // This background marks the playing state; the click handler and onPause swap it for
        // 2131231753 when the sound stops.
        button.setBackgroundResource(2131231763);
        // MediaPlayer.create returns an already prepared player, so setLooping and start can
        // follow directly.
        player = MediaPlayer.create(getApplicationContext(), soundIds[position]);

        // Frame animations go in the background because getBackground is then cast to
        // AnimationDrawable; a resource of any other type would throw ClassCastException here.
        if (position == 4 || position == 5)
        {
            imageView.setBackgroundResource(imageId[position]);
            AnimationDrawable animation = (AnimationDrawable) imageView.getBackground();
            animation.start();
        } else {
            // Other positions load through Glide into the foreground; if the result is Animatable,
            // the toggle and lifecycle methods start and stop it via getDrawable.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageId[position]);
            requestBuilder.listener(new JeepLoadListener());
            requestBuilder.into(imageView);
        }
        player.setLooping(true);
        player.start();
        // Toggles on the player field: a live player means playing, so a tap stops sound and
        // picture; null means stopped, so a tap restarts both.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                    if (position == 4 || position == 5) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
                        animationDrawable.stop();
                    } else {
                        Drawable drawable = imageView.getDrawable();
                        if (drawable instanceof Animatable) {
                            ((Animatable) drawable).stop();
                        }
                    }
                    imageView.clearAnimation();
                    button.setBackgroundResource(2131231753);
                } else {
                    button.setBackgroundResource(2131231763);
                    if (position == 4 || position == 5)
                    {
                        imageView.setBackgroundResource(imageId[position]);
                        AnimationDrawable animation = (AnimationDrawable) imageView.getBackground();
                        animation.start();
                    } else {
                        Drawable drawable = imageView.getDrawable();
                        if (drawable instanceof Animatable) {
                            ((Animatable) drawable).start();
                        }
                    }
                    // A released player cannot be reused, so each restart creates a new one from
                    // the same sound id.
                    player = MediaPlayer.create(getApplicationContext(), soundIds[position]);
                    player.setLooping(true);
                    player.start();
                }
            }
        });
    }

    // Stops the picture, releases the player and shows the stopped button whenever the activity
    // pauses; nothing restarts them later, so the user must tap again.
    @Override
    public final void onPause() {
        if (position == 4 || position == 5) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.stop();
        } else {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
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
    // Only the Glide path is checked: once the player is released, any Animatable foreground
    // drawable is kept stopped so the picture matches the silent state.
    @Override
    public final void onResume() {
        if (position != 4 && position != 5) {
            Drawable drawable = imageView.getDrawable();
            if (player == null && drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
        }
        super.onResume();
    }
}
