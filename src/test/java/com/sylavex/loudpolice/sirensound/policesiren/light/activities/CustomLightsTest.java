/*
 * Exercises the custom-lights screen under Robolectric by building a fresh activity for each test
 * and driving its views by click. Results are read back from view backgrounds, the blur light's
 * animation, the looping player and the colour-picker dialog. The controller is kept with the
 * activity so a test can pause, resume or destroy that same instance and watch the sound follow
 * the screen's lifecycle.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.background;
import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.views;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import colorpicker.ColorPickerDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomLightsTest {
    /**
     * Held beside the activity so lifecycle steps run on the very instance whose fields the
     * assertions read.
     */
    private ActivityController<CustomLightsActivity> controller;
    private CustomLightsActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the sound is already playing and the blink
        // already attached before any test step.
        controller = Robolectric.buildActivity(CustomLightsActivity.class).setup();
        activity = controller.get();
    }

    /** Every colour square of a picker grid, in order. */
    private static List<ImageView> squares(RecyclerView grid) {
        // Only the grid's first child is passed to views, so the list covers just the squares that
        // child holds, in layout order.
        return views(grid.getChildAt(0), ImageView.class);
    }

    /**
     * A square counts as checked when its ImageView holds a drawable, so the number of non-null
     * drawables is the number of selected colours.
     */
    private static int checkedCount(RecyclerView grid) {
        int checked = 0;
        for (ImageView square : squares(grid)) {
            checked += square.getDrawable() != null ? 1 : 0;
        }
        return checked;
    }

    @Test
    public void eachSwatchSetsTheThreeLights() {
        // Each row is a swatch id followed by the expected backgrounds of appcompat3id, imageBlur
        // and img; clicking the swatches in sequence also shows that each swatch sets all three
        // lights rather than keeping one from the previous swatch.
        int[][] looks = {
                {R.id.red, R.drawable.roundredlight, R.drawable.green, R.drawable.whitelightcircle},
                {R.id.appcompat2, R.drawable.bluelightlight, R.drawable.gray, R.drawable.whitelight},
                {R.id.appcompat5, R.drawable.roundwhitelight, R.drawable.gray, R.drawable.whitelightcircle},
                {R.id.redlight, R.drawable.redlightlight, R.drawable.green, R.drawable.whitelight},
                {R.id.white, R.drawable.yellow, R.drawable.whitelight, R.drawable.whitelightcircle},
        };
        for (int[] look : looks) {
            activity.findViewById(look[0]).performClick();
            assertArrayEquals(new int[] {look[1], look[2], look[3]}, new int[] {background(activity.binding.appcompat3id),
                    background(activity.binding.imageBlur), background(activity.binding.img)});
        }
    }

    @Test
    public void blurLightBlinksFromTheStartAndAgainAfterEachBlink() {
        // The animation is read straight after setup, so the blink must start when the screen is
        // created, not on a later event.
        Animation blink = activity.binding.imageBlur.getAnimation();
        List<Animation> fades = ((AnimationSet) blink).getAnimations();
        assertEquals(2, fades.size());
        assertTrue(fades.get(0) instanceof AlphaAnimation && fades.get(1) instanceof AlphaAnimation);
        // The second fade is offset by the first fade's duration plus the delay, so the light
        // fades out only after it has fully faded in and stayed lit.
        assertEquals(activity.fadeInDuration + activity.fadeOutDelay, fades.get(1).getStartOffset());

        // Asking for the transformation five seconds ahead pushes the set past its end without a
        // real wait; idling the main looper then runs whatever the end of the set scheduled.
        blink.getTransformation(AnimationUtils.currentAnimationTimeMillis() + 5000, new Transformation());
        assertTrue(blink.hasEnded());
        shadowOf(Looper.getMainLooper()).idle();
        // The same set object must be back on the view and running again, so each blink restarts
        // the existing animation rather than installing a new one.
        assertSame(blink, activity.binding.imageBlur.getAnimation());
        assertFalse(blink.hasEnded());
    }

    @Test
    public void barsSetVolumeAndSpeedAndTheLoopFollowsTheScreen() {
        assertTrue(activity.mediaPlayer.isPlaying() && activity.mediaPlayer.isLooping());

        // Seek position 9 is expected to give a left volume of 0.5, and speed position 60 a
        // playback speed of 2.
        activity.binding.seekBar.setProgress(9);
        assertEquals(0.5f, shadowOf(activity.mediaPlayer).getLeftVolume(), 0.001f);
        activity.binding.seekBar2.setProgress(60);
        assertEquals(2f, activity.mediaPlayer.getPlaybackParams().getSpeed(), 0.001f);

        // Playback must stop on pause and restart on resume, so the loop is heard only while the
        // screen is in front.
        controller.pause();
        assertFalse(activity.mediaPlayer.isPlaying());
        controller.resume();
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void colorPickerOpensFullScreenAndSelectsSwitchesAndCloses() {
        activity.findViewById(R.id.colorPickerBTN).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ColorPickerDialog && dialog.isShowing());
        // Both window dimensions must be MATCH_PARENT for the dialog to cover the screen.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);

        RecyclerView preset = dialog.findViewById(R.id.color_grid_recycler_view);
        RecyclerView custom = dialog.findViewById(R.id.theme_grid_recycler_view);
        List<ImageView> squares = squares(preset);
        assertEquals(8, squares.size());
        assertEquals(0, checkedCount(preset)); // "#f84c44" is not among the eight

        squares.get(3).performClick();
        // The squares are looked up again after the click, so the check reads the views the grid
        // holds now rather than those captured before.
        squares = squares(preset);
        assertNotNull(squares.get(3).getDrawable());
        assertEquals(1, checkedCount(preset));

        // The fourth square stays checked on the custom grid, so a selection carries across tabs;
        // picking the eighth there moves the single check, which the preset grid then shows.
        dialog.findViewById(R.id.color_picker_button_custom).performClick();
        assertEquals(View.VISIBLE, custom.getVisibility());
        assertEquals(View.GONE, preset.getVisibility());
        assertNotNull(squares(custom).get(3).getDrawable());
        squares(custom).get(7).performClick();
        dialog.findViewById(R.id.color_picker_button_preset).performClick();
        assertEquals(View.VISIBLE, preset.getVisibility());
        assertEquals(View.GONE, custom.getVisibility());
        assertNull(squares(preset).get(3).getDrawable());
        assertNotNull(squares(preset).get(7).getDrawable());

        ViewGroup buttons = dialog.findViewById(R.id.buttons_layout);
        // The first child of buttons_layout must be a button labelled "newButton"; after a click
        // its tag must be the int that Color.parseColor gives for "#FF0000".
        Button added = (Button) buttons.getChildAt(0);
        assertEquals("newButton", added.getText().toString());
        added.performClick();
        assertEquals(Color.parseColor("#FF0000"), added.getTag());

        // The dialog's own back image must dismiss it.
        dialog.findViewById(R.id.backimage).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backLeavesAndTheSoundIsReleased() {
        // The player is captured first so its state can still be read after the activity lets go
        // of it; END on the shadow means release was called.
        MediaPlayer player = activity.mediaPlayer;
        activity.binding.backimage.performClick();
        assertTrue(activity.isFinishing());
        // Clicking back only marks the activity finishing, so pause, stop and destroy are driven
        // by hand to reach the release.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
