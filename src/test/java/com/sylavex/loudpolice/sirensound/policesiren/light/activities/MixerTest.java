/*
 * Drives the mixer screen: eight buttons each toggle their own looping player, and each knob sets
 * a value shown as text, as a coloured level segment and as that sound's volume. Leaving by pause,
 * system back or the on-screen back button must stop every sound. The players array is indexed
 * from 1 for button n, while the buttons array is zero-based, so buttons[2] drives players[3] and
 * knob3.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.views.newKnob.RotaryKnobView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MixerTest {
    private ActivityController<MixerActivity> controller;
    private MixerActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MixerActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The resource id the drawable was created from tells the on and off images apart.
     */
    private static int image(View button) {
        return shadowOf(((android.widget.ImageView) button).getDrawable()).getCreatedFromResId();
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0; x and y are in the view's own
        // coordinates.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /**
     * A stopped sound leaves its slot null, so every entry being null means no player is held,
     * slot 0 included.
     */
    private void assertAllStopped() {
        for (MediaPlayer player : activity.players) {
            assertNull(player);
        }
    }

    @Test
    public void eachButtonTogglesItsOwnLoop() {
        for (int n = 1; n <= 8; n++) {
            // Buttons are found by layout id names btn1 to btn8, so this follows the layout rather
            // than the buttons array.
            View button = activity.findViewById(activity.getResources().getIdentifier("btn" + n, "id", activity.getPackageName()));
            button.performClick();
            MediaPlayer player = activity.players[n];
            assertTrue("btn" + n, player.isPlaying() && player.isLooping());
            // soundIds shares the players indexing, so button n must load soundIds[n].
            assertEquals(activity.soundIds[n], shadowOf(player).getSourceResId());
            assertEquals(R.drawable.mixer_on, image(button));
            // A second click must stop the sound, null its slot and restore the off image.
            button.performClick();
            assertNull(activity.players[n]);
            assertEquals(R.drawable.mixer_off, image(button));
        }
    }

    @Test
    public void pauseBackAndTheBackButtonStopEverySound() {
        activity.buttons[0].performClick();
        activity.buttons[5].performClick();
        // Pausing alone, with no back press, must stop both loops and reset every button to its
        // off image.
        controller.pause();
        assertAllStopped();
        for (View button : activity.buttons) {
            assertEquals(R.drawable.mixer_off, image(button));
        }

        controller.resume();
        activity.buttons[2].performClick();
        activity.onBackPressed();
        assertAllStopped();
        assertTrue(activity.isFinishing());

        // A new activity is built because the previous one is already finishing.
        start();
        activity.buttons[7].performClick();
        activity.binding.backButton.performClick();
        assertAllStopped();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turningAKnobShowsItsValueLevelAndSetsItsSoundsVolume() {
        // Starting the third sound first gives knob3 a player whose volume can be read.
        activity.buttons[2].performClick();
        RotaryKnobView knob = activity.binding.knob3;
        // Laying the knob out at 100 by 100 puts its centre at (50, 50), so touches at x 100 and x
        // 0 land straight right and straight left.
        knob.layout(0, 0, 100, 100);
        // Straight right of the centre: 90 degrees clockwise from the top is value 80.
        knob.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 50));
        assertEquals(80, knob.value);
        assertEquals("80", activity.binding.valueText.getText().toString());
        assertEquals(80, activity.binding.segment3.progress);
        // 80 falls in the high band and later 20 in the low band; the player's volume is the value
        // divided by 100, 0.8 and 0.2.
        assertEquals(activity.getColor(R.color.level_high), activity.binding.segment3.progressColor);
        assertEquals(0.8f, shadowOf(activity.players[3]).getLeftVolume(), 0.001f);
        // Straight left: value 20.
        knob.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 50));
        assertEquals(20, activity.binding.segment3.progress);
        assertEquals(activity.getColor(R.color.level_low), activity.binding.segment3.progressColor);
        assertEquals(0.2f, shadowOf(activity.players[3]).getLeftVolume(), 0.001f);
    }

    @Test
    public void levelsTakeLowMidAndHighColours() {
        int low = activity.getColor(R.color.level_low);
        int mid = activity.getColor(R.color.level_mid);
        int high = activity.getColor(R.color.level_high);
        // Both sides of each break are checked: 32 is still low and 33 mid, 65 is still mid and 66
        // high.
        int[] levels = {0, 32, 33, 65, 66, 100};
        int[] colours = {low, low, mid, mid, high, high};
        for (int i = 0; i < levels.length; i++) {
            assertEquals("level " + levels[i], colours[i], activity.colorForLevel(levels[i]));
        }
    }

    @Test
    public void theScrollViewStaysStillWhileAFingerIsOnAKnob() {
        View page = activity.binding.scrollView;
        // While a finger is down on a knob the scroll view must refuse the move, returning false;
        // after the lift it handles touches again.
        activity.binding.knob1.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        assertFalse(page.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 200)));
        activity.binding.knob1.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 10));
        assertTrue(page.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 200)));
    }
}
