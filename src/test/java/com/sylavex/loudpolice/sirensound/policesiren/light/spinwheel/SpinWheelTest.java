/*
 * Robolectric tests for the spin wheel screen, the colour and style picker it opens, and the
 * playanimation screen a finished spin starts. These screens share static state: the wheel's image
 * and index lists and the selected style, colours and pattern live on the activity classes. As a
 * result, a choice made in colorsactivity reaches the wheel on its next resume, and freshWheel
 * resets the lists and style before each test. Time on the main looper only moves when idle
 * advances it. shownImage follows a wheel row's bitmap back to its source drawable so rows can be
 * compared with the lists.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel;

import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.ViewWallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpinWheelTest {

    @Before
    public void freshWheel() {
        // These lists and the style are static and would otherwise carry one test's wheel into the
        // next. selectedColorIndexes and selectedPattern are not reset here.
        SlotMachineActivity.wheelImages.clear();
        SlotMachineActivity.wheelIndices.clear();
        colorsactivity.selectedStyle = 0;
    }

    private static void idle(int seconds) {
        // Runs every main-looper message due within the given seconds, which moves the spin
        // animation and fires its delayed end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The drawable that a wheel row's scaled bitmap was decoded from. */
    private static int shownImage(View row) {
        // The row shows a scaled copy: its bitmap was made from a bitmap decoded from a drawable
        // resource, so two shadow lookups reach the resource id. A row that is not an ImageView
        // holding a BitmapDrawable makes the casts throw.
        return shadowOf(shadowOf(((BitmapDrawable) ((ImageView) row).getDrawable()).getBitmap())
                .getCreatedFromBitmap()).getCreatedFromResId();
    }

    @Test
    public void spinSettlesShowsResultAndOpensPlayanimationWithTheColourUnderTheWheel() {
        SlotMachineActivity wheelScreen = Robolectric.setupActivity(SlotMachineActivity.class);
        WheelView wheel = wheelScreen.findViewById(R.id.slot_1);
        wheelScreen.findViewById(R.id.btn_mix).performClick();
        // Three seconds is enough for the spin to settle, show the result text and start
        // playanimation.
        idle(3);
        assertEquals("Congratulation!", ((TextView) wheelScreen.findViewById(R.id.pwd_status)).getText().toString());
        int item = wheel.getCurrentItem();
        // Child 1 is the row showing the current item. The image list indexed by that item gives
        // the drawable it must show.
        assertEquals((int) SlotMachineActivity.wheelImages.get(item), shownImage(wheel.getChildAt(1)));
        Intent started = shadowOf(wheelScreen).getNextStartedActivity();
        assertEquals(playanimation.class.getName(), started.getComponent().getClassName());
        // The "cname" extra is the wheel index as text. playanimation looks it up in its colors
        // table, so index i lights the screen with colors[i].
        assertEquals(String.valueOf(SlotMachineActivity.wheelIndices.get(item)), started.getStringExtra("cname"));

        ActivityController<playanimation> controller = Robolectric.buildActivity(playanimation.class, started).setup();
        playanimation result = controller.get();
        int colour = playanimation.colors[SlotMachineActivity.wheelIndices.get(item)];
        assertEquals(colour, ((ColorDrawable) result.light.getBackground()).getColor());
        assertTrue(result.mediaPlayer.isPlaying() && result.mediaPlayer.isLooping());
        // The back button finishes the screen, but the sound is only released when the activity
        // pauses.
        result.findViewById(R.id.back_button).performClick();
        assertTrue(result.isFinishing());
        controller.pause();
        assertNull(result.mediaPlayer);
    }

    @Test
    public void hiddenWheelOpensNothingAndBackClearsTheListsAndStopsTheSpin() {
        ActivityController<SlotMachineActivity> controller = Robolectric.buildActivity(SlotMachineActivity.class).setup();
        SlotMachineActivity wheelScreen = controller.get();
        wheelScreen.findViewById(R.id.btn_mix).performClick();
        // Pausing mid-spin cancels the result: even after the spin would have settled, nothing is
        // started.
        controller.pause();
        idle(3);
        assertNull(shadowOf(wheelScreen).getNextStartedActivity());

        controller.resume();
        wheelScreen.findViewById(R.id.btn_mix).performClick();
        idle(1);
        // Back pressed one second into a new spin must stop the shared static scroller and empty
        // both lists. The later settle time must still start nothing.
        wheelScreen.onBackPressed();
        assertTrue(WheelView.wheelScroller.scroller.isFinished());
        assertTrue(SlotMachineActivity.wheelImages.isEmpty() && SlotMachineActivity.wheelIndices.isEmpty());
        idle(3);
        assertNull(shadowOf(wheelScreen).getNextStartedActivity());
        assertTrue(wheelScreen.isFinishing());
    }

    @Test
    public void chosenColoursAndStyleReachTheWheel() {
        ActivityController<SlotMachineActivity> wheelController = Robolectric.buildActivity(SlotMachineActivity.class).setup();
        SlotMachineActivity wheelScreen = wheelController.get();
        wheelScreen.colorButton.performClick();
        Intent started = shadowOf(wheelScreen).getNextStartedActivity();
        assertEquals(colorsactivity.class.getName(), started.getComponent().getClassName());
        ActivityController<colorsactivity> coloursController = Robolectric.buildActivity(colorsactivity.class, started).setup();
        colorsactivity colours = coloursController.get();

        // A single colour is refused with a toast and the picker stays open; at least two are
        // required.
        colours.redSwatch.performClick();
        colours.doneText.performClick();
        assertEquals("Please Add At least two colors", ShadowToast.getTextOfLatestToast());
        assertFalse(colours.isFinishing());
        // Tapping a chosen colour again only shows a toast and keeps the red_chosen look.
        colours.redSwatch.performClick();
        assertEquals("Color already selected", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.red_chosen, background(colours.redSwatch));
        colours.blueSwatch.performClick();
        // After a pause and resume, tapping red yields a list of just 11, so the earlier red and
        // blue picks were dropped. 11 is red's index.
        coloursController.pause().resume();
        colours.redSwatch.performClick();
        assertEquals(Arrays.asList(11), SlotMachineActivity.selectedColorIndexes);
        colours.blueSwatch.performClick();
        // Style buttons act as a single choice: choosing 5 lights it and turns 1 off.
        colours.styleButton5.performClick();
        assertEquals(R.drawable.style_on, background(colours.styleButton5));
        assertEquals(R.drawable.style_off, background(colours.styleButton1));
        colours.doneText.performClick();
        assertTrue(colours.isFinishing());

        // Resuming the wheel rebuilds it from the two chosen colours. With exactly two items,
        // child 1 shows the current one and child 0 the other, hence 1 - item. Style 5 gives the
        // spinbbg5 background.
        wheelController.pause().resume();
        WheelView wheel = wheelScreen.findViewById(R.id.slot_1);
        int item = wheel.getCurrentItem();
        int[] chosen = {R.drawable.red_swatch, R.drawable.blue_swatch};
        assertEquals(chosen[item], shownImage(wheel.getChildAt(1)));
        assertEquals(chosen[1 - item], shownImage(wheel.getChildAt(0)));
        assertEquals(R.drawable.spinbbg5, background(wheelScreen.findViewById(R.id.lr1)));
    }

    @Test
    public void resetSirensPatternsAndWallpapers() {
        colorsactivity colours = Robolectric.setupActivity(colorsactivity.class);
        colours.yellowSwatch.performClick();
        // Reset empties the wheel lists and shows the yellow swatch in its reset look.
        colours.resetButton.performClick();
        assertTrue(SlotMachineActivity.wheelImages.isEmpty() && SlotMachineActivity.wheelIndices.isEmpty());
        assertEquals(R.drawable.yellow_reset, background(colours.yellowSwatch));

        // Siren 3 starts a looping sound. Tapping siren 5 then leaves no player at all and turns
        // siren 3's button off.
        colours.sirenSound3Button.performClick();
        assertTrue(colours.mediaPlayer.isPlaying() && colours.mediaPlayer.isLooping());
        assertEquals(R.drawable.siren_on, background(colours.sirenSound3Button));
        colours.sirenSound5Button.performClick();
        assertNull(colours.mediaPlayer);
        assertEquals(R.drawable.siren_off, background(colours.sirenSound3Button));

        // Patterns are zero-based and single-choice: button 2 gives selectedPattern 1 and turns
        // button 7 off.
        colours.patternButton7.performClick();
        colours.patternButton2.performClick();
        assertEquals(1, colorsactivity.selectedPattern);
        assertEquals(R.drawable.pattern_on, background(colours.patternButton2));
        assertEquals(R.drawable.pattern_off, background(colours.patternButton7));

        // Wallpaper buttons are numbered from 1 but pass zero-based positions: button 12 opens the
        // viewer at 11, which becomes its selectedPosition.
        colours.wallpaperButton12.performClick();
        Intent started = shadowOf(colours).getNextStartedActivity();
        assertEquals(ViewWallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(11, started.getIntExtra("pos", -1));
        ViewWallpaperActivity viewer = Robolectric.buildActivity(ViewWallpaperActivity.class, started).setup().get();
        assertEquals(11, viewer.selectedPosition);
    }
}
