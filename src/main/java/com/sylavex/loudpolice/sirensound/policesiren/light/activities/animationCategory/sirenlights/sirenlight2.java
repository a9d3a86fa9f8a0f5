/*
 * Plays a looping siren sound and blinks a pair of light images over a category-and-color
 * background. The "position" intent extra picks the sound and the "cat" extra picks the image
 * family. onCreate checks the layout, builds the category dialog, seek bars, palette buttons and
 * player, then calls startBlinking. startBlinking fades rightLight in and out, and its end
 * listener hands over to rightLightAlt with a second color set. Both phases read the same public
 * fields (catName, colorName, lastColorName, paletteMode, blink durations), which the listener
 * classes can also change through the activity they receive.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import listeners.CatOnePrimaryListener;
import listeners.CatOneSecondaryListener;
import listeners.CatTwoPrimaryListener;
import listeners.CatTwoSecondaryListener;
import listeners.CatThreePrimaryListener;
import listeners.CatThreeSecondaryListener;
import listeners.CatFourPrimaryListener;
import listeners.CatFourSecondaryListener;
import listeners.CatFivePrimaryListener;
import listeners.CatFiveSecondaryListener;
import listeners.CatSixPrimaryListener;
import listeners.CatSixSecondaryListener;
import listeners.CategoryTitleListener;
import listeners.DialogCloseListener;
import listeners.BlinkRepeatListener;
import listeners.OpenCategoryDialogListener;

import bindings.SirenLight2Binding;

import views.ViewFinder;
import helpers.ActivityHelper;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Public fields form the state shared with the listener classes, which are each constructed with
 * this activity. The lifecycle methods pause, resume and release sirenPlayer.
 */
public class sirenlight2 extends AppCompatActivity {
    /**
     * Background view that both blink phases repaint with the category's "2" (or fb/bomb "1")
     * image.
     */
    public ImageView leftLight;
    /**
     * The twelve cat*Primary/Secondary views live in the category dialog, not the activity layout,
     * and get their own listener classes in onCreate.
     */
    public ImageView catOnePrimary;
    public ImageView catOneSecondary;
    public ImageView catTwoPrimary;
    public ImageView catTwoSecondary;
    public ImageView catThreePrimary;
    public ImageView catThreeSecondary;
    public ImageView catFourPrimary;
    public ImageView catFourSecondary;
    public ImageView catFivePrimary;
    public ImageView catFiveSecondary;
    public ImageView catSixPrimary;
    public ImageView catSixSecondary;
    /**
     * Tapping one of these sets paletteMode to 0, 1 or 2 and resets both color names so the
     * palette fallback applies.
     */
    public ImageView paletteZeroButton,paletteOneButton,paletteTwoButton;
    /**
     * Read from the "cat" extra; only "cat1" to "cat6" select drawables, and any other non-null
     * value leaves the light backgrounds unchanged.
     */
    public String catName;
    public AppCompatButton openDialogButton;
    public Dialog catDialog;
    public ImageView rightLight;
    public ImageView rightLightAlt;
    /**
     * Index into soundResIds, so it must lie in 0..7; anything else makes the array read in
     * onCreate or the pitch listener throw.
     */
    public Integer position;
    /**
     * Recreated whenever the pitch slider is released, and set to null once released so every use
     * checks for null first.
     */
    public MediaPlayer sirenPlayer;
    /**
     * Written by the pitch slider as (progress+1)/10 and applied only when a player is built.
     */
    public float playbackSpeed = 0;
    /**
     * Reset by the blink slider to 100 minus progress, or to 1000 when progress is 0.
     */
    public long blinkOnDuration = 1000; // milliseconds (on time)
    /**
     * Pause in milliseconds between the end of the fade-in and the start of the fade-out in each
     * phase.
     */
    public final int blinkGap = 50;
    /**
     * Always set together with blinkOnDuration, so the fade-in and fade-out take equal time after
     * any slider change.
     */
    public long blinkOffDuration = 1000;
    /**
     * Only consulted when the color names match none of the six color strings; values outside 0..2
     * leave the backgrounds unchanged.
     */
    public int paletteMode=0;
    public SeekBar pitchSeekBar;
    public SeekBar blinkSpeedSeekBar;
    public TextView categoryTitleText;
    public TextView dialogCloseText;
    /**
     * Picks the first-phase images; "ii" and the "0" written by the palette buttons match no color
     * branch, so paletteMode decides.
     */
    public String colorName="ii";
    /**
     * Picks the alternate-phase images in onAnimationEnd, which lets the second phase show a
     * different color from the first.
     */
    public String lastColorName="ii";
    /**
     * Holds the checked root layout and back button created in onCreate.
     */
    public SirenLight2Binding binding;

    /**
     * Shared click handler for the toolbar back button; it routes through the back dispatcher
     * instead of calling finish directly.
     */
    public final View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores clicks from any other view id, so the listener is inert if attached
            // elsewhere.
            if (v.getId() == R.id.back_button) getOnBackPressedDispatcher().onBackPressed();
        }
    };

    // Mapping positions to siren sound resources
    public final int[] soundResIds = {
            R.raw.wail, R.raw.hi_low, R.raw.phaser_low, R.raw.phaser3,
            R.raw.language_switch, R.raw.muiem, R.raw.police_beep, R.raw.whooper
    };
    /**
     * Used when the launching intent has no "position" extra, selecting the first sound in
     * soundResIds.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Stops and frees the player before leaving so the sound ends at once, then runs
     * ActivityHelper.beforeFinish and finishes.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // After this, sirenPlayer is null, so the onPause, onResume, onDestroy and pitch-slider
        // paths skip the player.
        if (sirenPlayer != null) {
            sirenPlayer.stop();
            sirenPlayer.release();
            sirenPlayer = null;
        }
        // Runs while the activity is still alive, before finish() starts teardown.
        ActivityHelper.beforeFinish(this);
        finish();
    }
    /**
     * Pauses rather than releases, so onResume can continue the same looping player from where it
     * stopped.
     */
    @Override
    public void onPause() {
        if (sirenPlayer != null) {
            sirenPlayer.pause();
        }
        super.onPause();
    }

    /**
     * Restarts a paused player; right after onCreate the player is already started, and calling
     * start again is allowed in the MediaPlayer state model.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sirenPlayer != null) {
            sirenPlayer.start();
        }
    }
    @Override
    public void onDestroy() {
        // The back button and other ways out end here without onBackPressed, so the player is
        // released here too.
        if (sirenPlayer != null) {
            sirenPlayer.release();
            sirenPlayer = null;
        }
        super.onDestroy();
    }
    /**
     * Repaints leftLight and rightLight for the current colorName or paletteMode and catName, then
     * starts a fresh fade cycle on rightLight. It is called from onCreate and on every
     * blink-slider change, so each call resets to the first phase. catName must be non-null
     * whenever a color or palette branch is reached, because each branch calls catName.equals
     * first.
     */
    public void startBlinking() {
        // Show the first right light and hide the alternate one
        rightLightAlt.setVisibility(View.INVISIBLE);
        rightLight.setVisibility(View.VISIBLE);
        // The six explicit color names come first; in each, cat1 to cat4 put the "...2" image on
        // the left and "...1" on the right, while cat5 and cat6 use the fb and bomb pairs with "1"
        // on the left.
        if(colorName.equals("blue")){
            if (catName.equals("cat1")) {
                leftLight.setBackgroundResource(R.drawable.cat1headblue2);
                rightLight.setBackgroundResource(R.drawable.cat1headblue1);
            } else if (catName.equals("cat2")) {
                leftLight.setBackgroundResource(R.drawable.cat2headblue2);
                rightLight.setBackgroundResource(R.drawable.cat2headblue1);
            } else if (catName.equals("cat3")) {
                leftLight.setBackgroundResource(R.drawable.cat3headblue2);
                rightLight.setBackgroundResource(R.drawable.cat3headblue1);
            } else if (catName.equals("cat4")) {
                leftLight.setBackgroundResource(R.drawable.cat4headblue2);
                rightLight.setBackgroundResource(R.drawable.cat4headblue1);
            } else if (catName.equals("cat5")) {
                leftLight.setBackgroundResource(R.drawable.blue1fb);
                rightLight.setBackgroundResource(R.drawable.blue2fb);
            } else if (catName.equals("cat6")) {
                leftLight.setBackgroundResource(R.drawable.blue1bomb);
                rightLight.setBackgroundResource(R.drawable.blue2bomb);
            }
        }
        else if(colorName.equals("red")){
            if (catName.equals("cat1")) {
                leftLight.setBackgroundResource(R.drawable.cat1headred2);
                rightLight.setBackgroundResource(R.drawable.cat1headred1);
            } else if (catName.equals("cat2")) {
                leftLight.setBackgroundResource(R.drawable.cat2headred2);
                rightLight.setBackgroundResource(R.drawable.cat2headred1);
            } else if (catName.equals("cat3")) {
                leftLight.setBackgroundResource(R.drawable.cat3headred2);
                rightLight.setBackgroundResource(R.drawable.cat3headred1);
            } else if (catName.equals("cat4")) {
                leftLight.setBackgroundResource(R.drawable.cat4headred2);
                rightLight.setBackgroundResource(R.drawable.cat4headred1);
            } else if (catName.equals("cat5")) {
                leftLight.setBackgroundResource(R.drawable.red1fb);
                rightLight.setBackgroundResource(R.drawable.red2fb);
            } else if (catName.equals("cat6")) {
                leftLight.setBackgroundResource(R.drawable.red1bomb);
                rightLight.setBackgroundResource(R.drawable.red2bomb);
            }
        }
        else if(colorName.equals("green")){
            if (catName.equals("cat1")) {
                leftLight.setBackgroundResource(R.drawable.cat1headgreen2);
                rightLight.setBackgroundResource(R.drawable.cat1headgreen1);
            } else if (catName.equals("cat2")) {
                leftLight.setBackgroundResource(R.drawable.cat2headgreen2);
                rightLight.setBackgroundResource(R.drawable.cat2headgreen1);
            } else if (catName.equals("cat3")) {
                leftLight.setBackgroundResource(R.drawable.cat3headgreen2);
                rightLight.setBackgroundResource(R.drawable.cat3headgreen1);
            } else if (catName.equals("cat4")) {
                leftLight.setBackgroundResource(R.drawable.cat4headgreen2);
                rightLight.setBackgroundResource(R.drawable.cat4headgreen1);
            } else if (catName.equals("cat5")) {
                leftLight.setBackgroundResource(R.drawable.green1fb);
                rightLight.setBackgroundResource(R.drawable.green2fb);
            } else if (catName.equals("cat6")) {
                leftLight.setBackgroundResource(R.drawable.green1bomb);
                rightLight.setBackgroundResource(R.drawable.green2bomb);
            }
        }
        else if(colorName.equals("scyan")){
            if (catName.equals("cat1")) {
                leftLight.setBackgroundResource(R.drawable.cat1headscyan2);
                rightLight.setBackgroundResource(R.drawable.cat1headscyan1);
            } else if (catName.equals("cat2")) {
                leftLight.setBackgroundResource(R.drawable.cat2headscyan2);
                rightLight.setBackgroundResource(R.drawable.cat2headscyan1);
            } else if (catName.equals("cat3")) {
                leftLight.setBackgroundResource(R.drawable.cat3headscyan2);
                rightLight.setBackgroundResource(R.drawable.cat3headscyan1);
            } else if (catName.equals("cat4")) {
                leftLight.setBackgroundResource(R.drawable.cat4headscyan2);
                rightLight.setBackgroundResource(R.drawable.cat4headscyan1);
            } else if (catName.equals("cat5")) {
                leftLight.setBackgroundResource(R.drawable.cyan1fb);
                rightLight.setBackgroundResource(R.drawable.cyan2fb);
            } else if (catName.equals("cat6")) {
                leftLight.setBackgroundResource(R.drawable.cyan1bomb);
                rightLight.setBackgroundResource(R.drawable.cyan2bomb);
            }
        }
        else if(colorName.equals("magenta")){
            if (catName.equals("cat1")) {
                leftLight.setBackgroundResource(R.drawable.cat1headmagenta2);
                rightLight.setBackgroundResource(R.drawable.cat1headmagenta1);
            } else if (catName.equals("cat2")) {
                leftLight.setBackgroundResource(R.drawable.cat2headmagenta2);
                rightLight.setBackgroundResource(R.drawable.cat2headmagenta1);
            } else if (catName.equals("cat3")) {
                leftLight.setBackgroundResource(R.drawable.cat3headmagenta2);
                rightLight.setBackgroundResource(R.drawable.cat3headmagenta1);
            } else if (catName.equals("cat4")) {
                leftLight.setBackgroundResource(R.drawable.cat4headmagenta2);
                rightLight.setBackgroundResource(R.drawable.cat4headmagenta1);
            } else if (catName.equals("cat5")) {
                leftLight.setBackgroundResource(R.drawable.mageta1fb);
                rightLight.setBackgroundResource(R.drawable.magenta2fb);
            } else if (catName.equals("cat6")) {
                leftLight.setBackgroundResource(R.drawable.magenta1bomb);
                rightLight.setBackgroundResource(R.drawable.magenta2bomb);
            }
        }
        else if(colorName.equals("yellow")){
            if (catName.equals("cat1")) {
                leftLight.setBackgroundResource(R.drawable.cat1headyellow2);
                rightLight.setBackgroundResource(R.drawable.cat1headyellow1);
            } else if (catName.equals("cat2")) {
                leftLight.setBackgroundResource(R.drawable.cat2headyellow2);
                rightLight.setBackgroundResource(R.drawable.cat2headyellow1);
            } else if (catName.equals("cat3")) {
                leftLight.setBackgroundResource(R.drawable.cat3headyellow2);
                rightLight.setBackgroundResource(R.drawable.cat3headyellow1);
            } else if (catName.equals("cat4")) {
                leftLight.setBackgroundResource(R.drawable.cat4headyellow2);
                rightLight.setBackgroundResource(R.drawable.cat4headyellow1);
            } else if (catName.equals("cat5")) {
                leftLight.setBackgroundResource(R.drawable.yellow1fb);
                rightLight.setBackgroundResource(R.drawable.yellow2fb);
            } else if (catName.equals("cat6")) {
                leftLight.setBackgroundResource(R.drawable.yellow1bomb);
                rightLight.setBackgroundResource(R.drawable.yellow2bomb);
            }
        }

        else if(paletteMode==0){
            if(catName.equals("cat1")){
                leftLight.setBackgroundResource(R.drawable.cat1headblue2);
                rightLight.setBackgroundResource(R.drawable.cat1headblue1);
            }
            else if(catName.equals("cat2")){
                leftLight.setBackgroundResource(R.drawable.cat2headblue2);
                rightLight.setBackgroundResource(R.drawable.cat2headblue1);
            }
            else if(catName.equals("cat3")){
                leftLight.setBackgroundResource(R.drawable.cat3headblue2);
                rightLight.setBackgroundResource(R.drawable.cat3headblue1);
            }
            else if(catName.equals("cat4")){
                leftLight.setBackgroundResource(R.drawable.cat4headblue2);
                rightLight.setBackgroundResource(R.drawable.cat4headblue1);
            }
            else if(catName.equals("cat5")){
                leftLight.setBackgroundResource(R.drawable.blue1fb);
                rightLight.setBackgroundResource(R.drawable.blue2fb);
            }
            else if(catName.equals("cat6")){
                leftLight.setBackgroundResource(R.drawable.blue1bomb);
                rightLight.setBackgroundResource(R.drawable.blue2bomb);
            }
        }
        else if(paletteMode==1){
            if(catName.equals("cat1")){
                leftLight.setBackgroundResource(R.drawable.cat1headmagenta2);
                rightLight.setBackgroundResource(R.drawable.cat1headmagenta1);
            }
            else if(catName.equals("cat2")){
                leftLight.setBackgroundResource(R.drawable.cat2headmagenta2);
                rightLight.setBackgroundResource(R.drawable.cat2headmagenta1);
            }
            else if(catName.equals("cat3")){
                leftLight.setBackgroundResource(R.drawable.cat3headmagenta2);
                rightLight.setBackgroundResource(R.drawable.cat3headmagenta1);
            }
            else if(catName.equals("cat4")){
                leftLight.setBackgroundResource(R.drawable.cat4headmagenta2);
                rightLight.setBackgroundResource(R.drawable.cat4headmagenta1);
            }
            else if(catName.equals("cat5")){
                leftLight.setBackgroundResource(R.drawable.mageta1fb);
                rightLight.setBackgroundResource(R.drawable.magenta2fb);
            }
            else if(catName.equals("cat6")){
                leftLight.setBackgroundResource(R.drawable.magenta1bomb);
                rightLight.setBackgroundResource(R.drawable.magenta2bomb);
            }
        }
        else if(paletteMode==2){
            if(catName.equals("cat1")){
                leftLight.setBackgroundResource(R.drawable.cat1headgreen2);
                rightLight.setBackgroundResource(R.drawable.cat1headgreen1);
            }
            else if(catName.equals("cat2")){
                leftLight.setBackgroundResource(R.drawable.cat2headgreen2);
                rightLight.setBackgroundResource(R.drawable.cat2headgreen1);
            }
            else if(catName.equals("cat3")){
                leftLight.setBackgroundResource(R.drawable.cat3headgreen2);
                rightLight.setBackgroundResource(R.drawable.cat3headgreen1);
            }
            else if(catName.equals("cat4")){
                leftLight.setBackgroundResource(R.drawable.cat4headgreen2);
                rightLight.setBackgroundResource(R.drawable.cat4headgreen1);
            }
            else if(catName.equals("cat5")){
                leftLight.setBackgroundResource(R.drawable.green1fb);
                rightLight.setBackgroundResource(R.drawable.green2fb);
            }
            else if(catName.equals("cat6")){
                leftLight.setBackgroundResource(R.drawable.green1bomb);
                rightLight.setBackgroundResource(R.drawable.green2bomb);
            }
        }
        // Fade-in runs from invisible to fully visible over blinkOnDuration, slowing toward the
        // end.
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(blinkOnDuration);

        // Fade-out is offset by blinkOnDuration plus blinkGap, so with the 1000 ms defaults it
        // begins at 1050 ms and ends at 2050 ms. With the slider at 30, it is 70 ms in, 50 ms gap
        // and 70 ms out, ending at 190 ms.
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(blinkOnDuration+blinkGap);
        fadeOut.setDuration(blinkOffDuration);

        // false keeps each child's own interpolator; both children run in the same set, and the
        // fade-out offset is what places them one after the other.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        animation.addAnimation(fadeOut);
        // Repeat count is set on the set as a whole, and the timing values are captured now, so
        // later field changes need a new startBlinking call.
        animation.setRepeatCount(Animation.INFINITE);
        rightLight.setAnimation(animation);

        // Whenever this set reports its end, the listener switches to the alternate light and
        // builds its own animation there.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the first light's animation ends, switch over to the alternate light
                rightLight.setVisibility(View.INVISIBLE);
                rightLightAlt.setVisibility(View.VISIBLE);
                // Uses lastColorName instead of colorName, so each explicit color repaints the
                // same images here. With paletteMode 1 and color names "0", magenta shows first
                // and scyan here.
                if (lastColorName.equals("blue")) {
                    if (catName.equals("cat1")) {
                        leftLight.setBackgroundResource(R.drawable.cat1headblue2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat1headblue1);
                    } else if (catName.equals("cat2")) {
                        leftLight.setBackgroundResource(R.drawable.cat2headblue2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat2headblue1);
                    } else if (catName.equals("cat3")) {
                        leftLight.setBackgroundResource(R.drawable.cat3headblue2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat3headblue1);
                    } else if (catName.equals("cat4")) {
                        leftLight.setBackgroundResource(R.drawable.cat4headblue2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat4headblue1);
                    } else if (catName.equals("cat5")) {
                        leftLight.setBackgroundResource(R.drawable.blue1fb);
                        rightLightAlt.setBackgroundResource(R.drawable.blue2fb);
                    } else if (catName.equals("cat6")) {
                        leftLight.setBackgroundResource(R.drawable.blue1bomb);
                        rightLightAlt.setBackgroundResource(R.drawable.blue2bomb);
                    }
                } else if (lastColorName.equals("red")) {
                    if (catName.equals("cat1")) {
                        leftLight.setBackgroundResource(R.drawable.cat1headred2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat1headred1);
                    } else if (catName.equals("cat2")) {
                        leftLight.setBackgroundResource(R.drawable.cat2headred2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat2headred1);
                    } else if (catName.equals("cat3")) {
                        leftLight.setBackgroundResource(R.drawable.cat3headred2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat3headred1);
                    } else if (catName.equals("cat4")) {
                        leftLight.setBackgroundResource(R.drawable.cat4headred2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat4headred1);
                    } else if (catName.equals("cat5")) {
                        leftLight.setBackgroundResource(R.drawable.red1fb);
                        rightLightAlt.setBackgroundResource(R.drawable.red2fb);
                    } else if (catName.equals("cat6")) {
                        leftLight.setBackgroundResource(R.drawable.red1bomb);
                        rightLightAlt.setBackgroundResource(R.drawable.red2bomb);
                    }
                } else if (lastColorName.equals("green")) {
                    if (catName.equals("cat1")) {
                        leftLight.setBackgroundResource(R.drawable.cat1headgreen2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat1headgreen1);
                    } else if (catName.equals("cat2")) {
                        leftLight.setBackgroundResource(R.drawable.cat2headgreen2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat2headgreen1);
                    } else if (catName.equals("cat3")) {
                        leftLight.setBackgroundResource(R.drawable.cat3headgreen2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat3headgreen1);
                    } else if (catName.equals("cat4")) {
                        leftLight.setBackgroundResource(R.drawable.cat4headgreen2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat4headgreen1);
                    } else if (catName.equals("cat5")) {
                        leftLight.setBackgroundResource(R.drawable.green1fb);
                        rightLightAlt.setBackgroundResource(R.drawable.green2fb);
                    } else if (catName.equals("cat6")) {
                        leftLight.setBackgroundResource(R.drawable.green1bomb);
                        rightLightAlt.setBackgroundResource(R.drawable.green2bomb);
                    }
                } else if (lastColorName.equals("scyan")) {
                    if (catName.equals("cat1")) {
                        leftLight.setBackgroundResource(R.drawable.cat1headscyan2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat1headscyan1);
                    } else if (catName.equals("cat2")) {
                        leftLight.setBackgroundResource(R.drawable.cat2headscyan2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat2headscyan1);
                    } else if (catName.equals("cat3")) {
                        leftLight.setBackgroundResource(R.drawable.cat3headscyan2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat3headscyan1);
                    } else if (catName.equals("cat4")) {
                        leftLight.setBackgroundResource(R.drawable.cat4headscyan2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat4headscyan1);
                    } else if (catName.equals("cat5")) {
                        leftLight.setBackgroundResource(R.drawable.cyan1fb);
                        rightLightAlt.setBackgroundResource(R.drawable.cyan2fb);
                    } else if (catName.equals("cat6")) {
                        leftLight.setBackgroundResource(R.drawable.cyan1bomb);
                        rightLightAlt.setBackgroundResource(R.drawable.cyan2bomb);
                    }
                } else if (lastColorName.equals("magenta")) {
                    if (catName.equals("cat1")) {
                        leftLight.setBackgroundResource(R.drawable.cat1headmagenta2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat1headmagenta1);
                    } else if (catName.equals("cat2")) {
                        leftLight.setBackgroundResource(R.drawable.cat2headmagenta2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat2headmagenta1);
                    } else if (catName.equals("cat3")) {
                        leftLight.setBackgroundResource(R.drawable.cat3headmagenta2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat3headmagenta1);
                    } else if (catName.equals("cat4")) {
                        leftLight.setBackgroundResource(R.drawable.cat4headmagenta2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat4headmagenta1);
                    } else if (catName.equals("cat5")) {
                        leftLight.setBackgroundResource(R.drawable.mageta1fb);
                        rightLightAlt.setBackgroundResource(R.drawable.magenta2fb);
                    } else if (catName.equals("cat6")) {
                        leftLight.setBackgroundResource(R.drawable.magenta1bomb);
                        rightLightAlt.setBackgroundResource(R.drawable.magenta2bomb);
                    }
                } else if (lastColorName.equals("yellow")) {
                    if (catName.equals("cat1")) {
                        leftLight.setBackgroundResource(R.drawable.cat1headyellow2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat1headyellow1);
                    } else if (catName.equals("cat2")) {
                        leftLight.setBackgroundResource(R.drawable.cat2headyellow2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat2headyellow1);
                    } else if (catName.equals("cat3")) {
                        leftLight.setBackgroundResource(R.drawable.cat3headyellow2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat3headyellow1);
                    } else if (catName.equals("cat4")) {
                        leftLight.setBackgroundResource(R.drawable.cat4headyellow2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat4headyellow1);
                    } else if (catName.equals("cat5")) {
                        leftLight.setBackgroundResource(R.drawable.yellow1fb);
                        rightLightAlt.setBackgroundResource(R.drawable.yellow2fb);
                    } else if (catName.equals("cat6")) {
                        leftLight.setBackgroundResource(R.drawable.yellow1bomb);
                        rightLightAlt.setBackgroundResource(R.drawable.yellow2bomb);
                    }
                } else if (paletteMode == 0) {
                    if (catName.equals("cat1")) {
                        leftLight.setBackgroundResource(R.drawable.cat1headred2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat1headred1);
                    } else if (catName.equals("cat2")) {
                        leftLight.setBackgroundResource(R.drawable.cat2headred2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat2headred1);

                    } else if (catName.equals("cat3")) {
                        leftLight.setBackgroundResource(R.drawable.cat3headred2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat3headred1);
                    } else if (catName.equals("cat4")) {
                        leftLight.setBackgroundResource(R.drawable.cat4headred2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat4headred1);
                    } else if (catName.equals("cat5")) {
                        leftLight.setBackgroundResource(R.drawable.red1fb);
                        rightLightAlt.setBackgroundResource(R.drawable.red2fb);
                    } else if (catName.equals("cat6")) {
                        leftLight.setBackgroundResource(R.drawable.red1bomb);
                        rightLightAlt.setBackgroundResource(R.drawable.red2bomb);
                    }
                } else if (paletteMode == 1) {
                    if (catName.equals("cat1")) {
                        leftLight.setBackgroundResource(R.drawable.cat1headscyan2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat1headscyan1);
                    } else if (catName.equals("cat2")) {
                        leftLight.setBackgroundResource(R.drawable.cat2headscyan2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat2headscyan1);
                    } else if (catName.equals("cat3")) {
                        leftLight.setBackgroundResource(R.drawable.cat3headscyan2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat3headscyan1);
                    } else if (catName.equals("cat4")) {
                        leftLight.setBackgroundResource(R.drawable.cat4headscyan2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat4headscyan1);
                    } else if (catName.equals("cat5")) {
                        leftLight.setBackgroundResource(R.drawable.cyan1fb);
                        rightLightAlt.setBackgroundResource(R.drawable.cyan2fb);
                    } else if (catName.equals("cat6")) {
                        leftLight.setBackgroundResource(R.drawable.cyan1bomb);
                        rightLightAlt.setBackgroundResource(R.drawable.cyan2bomb);
                    }
                } else if (paletteMode == 2) {
                    if (catName.equals("cat1")) {
                        leftLight.setBackgroundResource(R.drawable.cat1headyellow2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat1headyellow1);
                    } else if (catName.equals("cat2")) {
                        leftLight.setBackgroundResource(R.drawable.cat2headyellow2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat2headyellow1);
                    } else if (catName.equals("cat3")) {
                        leftLight.setBackgroundResource(R.drawable.cat3headyellow2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat3headyellow1);
                    } else if (catName.equals("cat4")) {
                        leftLight.setBackgroundResource(R.drawable.cat4headyellow2);
                        rightLightAlt.setBackgroundResource(R.drawable.cat4headyellow1);
                    } else if (catName.equals("cat5")) {
                        leftLight.setBackgroundResource(R.drawable.yellow1fb);
                        rightLightAlt.setBackgroundResource(R.drawable.yellow2fb);
                    } else if (catName.equals("cat6")) {
                        leftLight.setBackgroundResource(R.drawable.yellow1bomb);
                        rightLightAlt.setBackgroundResource(R.drawable.yellow2bomb);
                    }
                }
                // Build new fade in/out with same timing
                Animation fadeIn2 = new AlphaAnimation(0.0f, 1.0f);
                // Durations are read when the end event fires, so the current slider values apply
                // to the alternate phase.
                fadeIn2.setInterpolator(new DecelerateInterpolator());
                fadeIn2.setDuration(blinkOnDuration);

                Animation fadeOut2 = new AlphaAnimation(1.0f, 0.0f);
                fadeOut2.setInterpolator(new AccelerateInterpolator());
                fadeOut2.setStartOffset(blinkOnDuration+blinkGap);
                fadeOut2.setDuration(blinkOffDuration);


                // Same non-shared-interpolator set as the first phase, attached to rightLightAlt,
                // which is now the visible one.
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(fadeIn2);
                animationSet.addAnimation(fadeOut2);
                animationSet.setRepeatCount(Animation.INFINITE);
                rightLightAlt.setAnimation(animationSet);

                // Events from the alternate set go to BlinkRepeatListener, which receives this
                // activity; nothing in this class listens to that set.
                animationSet.setAnimationListener(new BlinkRepeatListener(sirenlight2.this));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView here is followed by a separately inflated, checked tree that replaces it
        // at the later setContentView call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sirenlight2);
        // Inflated with no parent and attachToRoot false, so this tree is detached until it is
        // passed to setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_sirenlight2, null, false);

        // Every view the layout must contain is checked in order; the first missing one is reported
        ImageView backButton = null;
        // Zero means nothing is missing, because Android resource ids are never 0. The assignment
        // inside the back-button check also keeps that view for the binding.
        int missingId = 0;
        if ((ImageView) ViewFinder.findChildViewById(R.id.palette_zero_button, root) == null) {
            missingId = R.id.palette_zero_button;
        } else if ((ImageView) ViewFinder.findChildViewById(R.id.palette_one_button, root) == null) {
            missingId = R.id.palette_one_button;
        } else if ((ImageView) ViewFinder.findChildViewById(R.id.palette_two_button, root) == null) {
            missingId = R.id.palette_two_button;
        } else if ((backButton = (ImageView) ViewFinder.findChildViewById(R.id.back_button, root)) == null) {
            missingId = R.id.back_button;
        } else if ((CardView) ViewFinder.findChildViewById(2131362011, root) == null) {
            missingId = 2131362011;
        } else if ((MaterialTextView) ViewFinder.findChildViewById(2131362126, root) == null) {
            missingId = 2131362126;
        } else if ((MaterialTextView) ViewFinder.findChildViewById(2131362127, root) == null) {
            missingId = 2131362127;
        } else if ((LinearLayout) ViewFinder.findChildViewById(2131362130, root) == null) {
            missingId = 2131362130;
        } else if ((AppCompatButton) ViewFinder.findChildViewById(R.id.open_dialog_button, root) == null) {
            missingId = R.id.open_dialog_button;
        } else if ((ImageView) ViewFinder.findChildViewById(R.id.left_light, root) == null) {
            missingId = R.id.left_light;
        } else if ((ImageView) ViewFinder.findChildViewById(R.id.right_light, root) == null) {
            missingId = R.id.right_light;
        } else if ((ImageView) ViewFinder.findChildViewById(R.id.right_light_alt, root) == null) {
            missingId = R.id.right_light_alt;
        } else if ((SeekBar) ViewFinder.findChildViewById(R.id.pitch_seek, root) == null) {
            missingId = R.id.pitch_seek;
        } else if ((SeekBar) ViewFinder.findChildViewById(R.id.blink_speed_seek, root) == null) {
            missingId = R.id.blink_speed_seek;
        } else if ((MaterialToolbar) ViewFinder.findChildViewById(2131363060, root) == null) {
            missingId = 2131363060;
        } else if ((MaterialTextView) ViewFinder.findChildViewById(2131363089, root) == null) {
            missingId = 2131363089;
        } else if ((MaterialTextView) ViewFinder.findChildViewById(2131363092, root) == null) {
            missingId = 2131363092;
        } else if ((MaterialTextView) ViewFinder.findChildViewById(2131363097, root) == null) {
            missingId = 2131363097;
        }
        if (missingId != 0) {
            // getResourceName turns the id into its "package:type/name" form, so the exception
            // names the absent view.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
        LinearLayout layout = (LinearLayout) root;
        binding = new SirenLight2Binding(layout, backButton);
        // Makes the checked tree the visible content, so the later findViewById calls resolve
        // views from the tree that passed the checks.
        setContentView(layout);
        binding.backButton.setOnClickListener(backListener);

        // Initialize position
        position = getIntent().getIntExtra("position", DEFAULT_POSITION);

        // A single dialog is built once and reused; its child views are found through catDialog
        // because they belong to category_dialog, not the activity layout.
        catDialog = new Dialog(sirenlight2.this);
        catDialog.setContentView(R.layout.category_dialog);

        // Read before any startBlinking call, which depends on it to choose drawables.
        catName = getIntent().getStringExtra("cat");

        catOnePrimary = catDialog.findViewById(R.id.cat_1_primary);
        // Comes from the activity layout, unlike the dialog lookups around it.
        openDialogButton = findViewById(R.id.open_dialog_button);

        catOneSecondary = catDialog.findViewById(R.id.cat_1_secondary);
        catTwoPrimary = catDialog.findViewById(R.id.cat_2_primary);
        catTwoSecondary = catDialog.findViewById(R.id.cat_2_secondary);
        catThreePrimary = catDialog.findViewById(R.id.cat_3_primary);
        catThreeSecondary = catDialog.findViewById(R.id.cat_3_secondary);
        catFourPrimary = catDialog.findViewById(R.id.cat_4_primary);
        catFourSecondary = catDialog.findViewById(R.id.cat_4_secondary);
        catFivePrimary = catDialog.findViewById(R.id.cat_5_primary);
        catFiveSecondary = catDialog.findViewById(R.id.cat_5_secondary);
        catSixPrimary = catDialog.findViewById(R.id.cat_6_primary);
        catSixSecondary = catDialog.findViewById(R.id.cat_6_secondary);
        categoryTitleText = catDialog.findViewById(R.id.category_title_text);
        dialogCloseText = catDialog.findViewById(R.id.dialog_close_text);

        // Opening the dialog is left to OpenCategoryDialogListener, which receives this activity
        // and can reach catDialog through it.
        openDialogButton.setOnClickListener(new OpenCategoryDialogListener(this));

        // Window settings are applied after setContentView, giving the dialog a custom background
        // and sizing it to its content.
        catDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.light_dialog_background));
        catDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The back key can dismiss the dialog without going through dialogCloseText.
        catDialog.setCancelable(true);

        // Each dialog entry gets its own listener class built with this activity; any change they
        // make to catName or the color fields only shows up when startBlinking or onAnimationEnd
        // next reads them.
        catOnePrimary.setOnClickListener(new CatOnePrimaryListener(this));

        catOneSecondary.setOnClickListener(new CatOneSecondaryListener(this));

        catTwoSecondary.setOnClickListener(new CatTwoSecondaryListener(this));

        catTwoPrimary.setOnClickListener(new CatTwoPrimaryListener(this));

        catThreePrimary.setOnClickListener(new CatThreePrimaryListener(this));

        catThreeSecondary.setOnClickListener(new CatThreeSecondaryListener(this));

        catFourPrimary.setOnClickListener(new CatFourPrimaryListener(this));

        catFourSecondary.setOnClickListener(new CatFourSecondaryListener(this));

        catFivePrimary.setOnClickListener(new CatFivePrimaryListener(this));

        catFiveSecondary.setOnClickListener(new CatFiveSecondaryListener(this));

        catSixPrimary.setOnClickListener(new CatSixPrimaryListener(this));

        catSixSecondary.setOnClickListener(new CatSixSecondaryListener(this));

        categoryTitleText.setOnClickListener(new CategoryTitleListener(this));

        dialogCloseText.setOnClickListener(new DialogCloseListener(this));

        // Initialize views
        leftLight = findViewById(R.id.left_light);
        // Seek bar ranges: pitch 0..18 maps to speeds 0.1..1.9 in steps of 0.1, and blink 0..80
        // maps to 100..20 ms per fade, plus the special 0 case.
        blinkSpeedSeekBar = findViewById(R.id.blink_speed_seek);
        pitchSeekBar=findViewById(R.id.pitch_seek);
        pitchSeekBar.setMax(18);
        blinkSpeedSeekBar.setMax(80);

        // The two right-light views overlap in role: startBlinking shows rightLight, and the end
        // listener swaps to rightLightAlt.
        rightLight = findViewById(R.id.right_light);
        rightLightAlt=findViewById(R.id.right_light_alt);
        paletteZeroButton=findViewById(R.id.palette_zero_button);
        paletteOneButton=findViewById(R.id.palette_one_button);
        paletteTwoButton=findViewById(R.id.palette_two_button);

        // Initialize MediaPlayer
        sirenPlayer = MediaPlayer.create(getApplicationContext(), soundResIds[position]);
        // Speed is set by modifying the player's current PlaybackParams and writing them back,
        // using whatever playbackSpeed holds at this point.
        sirenPlayer.setPlaybackParams(sirenPlayer.getPlaybackParams().setSpeed(playbackSpeed));
        // Looping keeps the siren playing until pause, stop or release, which the lifecycle
        // methods handle.
        sirenPlayer.setLooping(true);
        sirenPlayer.start();

        // The palette buttons only set fields and do not call startBlinking, so the new palette
        // shows once startBlinking or the alternate phase next runs. Writing "0" to both color
        // names makes the palette branches win over any explicit color.
        paletteZeroButton.setOnClickListener(view -> {
            paletteMode=0;
            colorName="0";
            lastColorName="0";
        });
        paletteOneButton.setOnClickListener(view -> {
            paletteMode=1;
            colorName="0";
            lastColorName="0";
        });
        paletteTwoButton.setOnClickListener(view -> {
            paletteMode=2;
            colorName="0";
            lastColorName="0";
        });

        pitchSeekBar.setVisibility(View.INVISIBLE);
        pitchSeekBar.setVisibility(View.VISIBLE);
        // The pitch slider stores the speed on every move but applies it only when the touch ends,
        // so dragging does not rebuild the player repeatedly.
        pitchSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 gives 0.1, 9 gives 1.0 (normal speed) and 18 gives 1.9.
                playbackSpeed = (float) ((progress+1)/10.0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The speed is applied by replacing the player with a new one, which restarts the
                // siren from its beginning. When sirenPlayer is null (after onBackPressed),
                // nothing is rebuilt.
                if (sirenPlayer != null) {
                    sirenPlayer.stop();
                    sirenPlayer.release();
                    sirenPlayer = null;

                    sirenPlayer = MediaPlayer.create(getApplicationContext(), soundResIds[position]);
                    sirenPlayer.setPlaybackParams(sirenPlayer.getPlaybackParams().setSpeed(playbackSpeed));
                    sirenPlayer.setLooping(true);
                    sirenPlayer.start();
                }
            }

        });
        // Unlike the pitch slider, the blink slider takes effect immediately on every progress
        // change.
        blinkSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 20 gives 80 ms in and 80 ms out; progress 80 gives 20 ms each. Both are
                // in milliseconds, like the 1000 default.
                blinkOnDuration = (100 - seekBar.getProgress());
                blinkOffDuration = (100 - seekBar.getProgress());
                // The left end restores the 1000 ms default rather than 100 ms, so moving from 0
                // to 1 jumps from 1000 ms to 99 ms.
                if(seekBar.getProgress()==0){
                    blinkOnDuration=1000;
                    blinkOffDuration=1000;
                }
                // Restarts from the first phase with fresh drawables, so each step of the drag
                // discards the running animation.
                startBlinking();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Start blinking effect
        startBlinking();
    }
}
