/*
 * Covers the remotes menu and every remote screen. The pad tests fetch each remote's pads and
 * players through TestViews.field by array type and pair pad i with player slot i; a pad counts as
 * a tap pad when it has a click listener and as a hold pad otherwise. A start must leave a looping
 * player and a changed background, a stop must null the slot and restore the idle background, and
 * pausing or backing out must clear every slot.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.background;
import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote1;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote3;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.pwireless.remote6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RemotesTest {

    private static boolean touch(View view, int action) {
        // The return value tells whether the view took the touch, which the pad code uses to spot
        // a pad with no sound.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void tilesOpenEachRemoteAndBackLeaves() {
        RemotesActivity activity = Robolectric.setupActivity(RemotesActivity.class);
        // tiles[i] must open remotes[i], so both arrays share order and length.
        for (int i = 0; i < activity.tiles.length; i++) {
            activity.tiles[i].performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(activity.remotes[i].getName(), started.getComponent().getClassName());
        }
        activity.findViewById(com.sylavex.loudpolice.sirensound.policesiren.light.R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Every pad of every remote: a tap pad toggles on click, a hold pad plays from press to
     * release. Each start must loop the pad's own slot and show another look; each stop must
     * release it and bring back the idle look.
     */
    @Test
    public void everyPadPlaysItsOwnLoopAndShowsWhilePlaying() throws Exception {
        // A bare RemotesActivity is built only to read its remotes list.
        for (Class<?> remote : new RemotesActivity().remotes) {
            Activity activity = Robolectric.setupActivity(remote.asSubclass(Activity.class));
            ImageView[] pads = field(activity, ImageView[].class);
            MediaPlayer[] players = field(activity, MediaPlayer[].class);
            for (int i = 0; i < pads.length; i++) {
                String pad = remote.getSimpleName() + " pad " + (i + 1);
                boolean tap = pads[i].hasOnClickListeners();
                // The idle background is taken before pressing so each pad is compared against its
                // own idle look.
                int idle = background(pads[i]);
                if (tap) {
                    pads[i].performClick();
                } else if (!touch(pads[i], MotionEvent.ACTION_DOWN)) {
                    continue; // remote8's eleventh pad has no sound
                }
                assertTrue(pad, players[i] != null && players[i].isPlaying() && players[i].isLooping());
                // Any background other than the idle one counts as the playing look.
                assertNotEquals(pad, idle, background(pads[i]));
                if (tap) {
                    pads[i].performClick();
                } else {
                    touch(pads[i], MotionEvent.ACTION_UP);
                }
                // After the stop the slot must be null, so the player is dropped, not just paused.
                assertNull(pad, players[i]);
                assertEquals(pad, idle, background(pads[i]));
            }
        }
    }

    /**
     * A hold gesture that ends in a cancel, not a lift, must stop and release its loop and show the
     * idle look, so the next press plays a new loop instead of hiding the old one.
     */
    @Test
    public void cancelledHoldStopsItsLoop() throws Exception {
        for (Class<?> remote : new RemotesActivity().remotes) {
            Activity activity = Robolectric.setupActivity(remote.asSubclass(Activity.class));
            ImageView[] pads = field(activity, ImageView[].class);
            MediaPlayer[] players = field(activity, MediaPlayer[].class);
            for (int i = 0; i < pads.length; i++) {
                if (!pads[i].hasOnClickListeners()) {
                    cancelHold(remote.getSimpleName() + " pad " + (i + 1), pads[i], players, i);
                }
            }
            // remote1's siren sits outside the pads array and uses player slot 9.
            if (activity instanceof remote1) {
                cancelHold("remote1 siren", ((remote1) activity).sirenButton, players, 9);
            }
        }
    }

    private static void cancelHold(String pad, View view, MediaPlayer[] players, int slot) {
        int idle = background(view);
        if (!touch(view, MotionEvent.ACTION_DOWN)) {
            return; // remote8's eleventh pad has no sound
        }
        // The first player is kept so its END state can be checked after the cancel has nulled the
        // slot.
        MediaPlayer first = players[slot];
        touch(view, MotionEvent.ACTION_CANCEL);
        assertEquals(pad, ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNull(pad, players[slot]);
        assertEquals(pad, idle, background(view));
        touch(view, MotionEvent.ACTION_DOWN);
        // A second press must build a new player rather than reuse the released one.
        assertNotSame(pad, first, players[slot]);
        assertTrue(pad, players[slot].isPlaying());
        // The closing lift ends the hold so the next pad starts with this loop stopped.
        touch(view, MotionEvent.ACTION_UP);
    }

    @Test
    public void seventhPadOfRemote1PlaysItsOwnSound() {
        remote1 activity = Robolectric.setupActivity(remote1.class);
        touch(activity.buttons[6], MotionEvent.ACTION_DOWN);
        // buttons[6] is the seventh pad, which must load R.raw.sound_62.
        assertEquals(R.raw.sound_62, shadowOf(activity.players[6]).getSourceResId());
    }

    @Test
    public void sirenPlaysWhileHeld() {
        remote1 activity = Robolectric.setupActivity(remote1.class);
        touch(activity.sirenButton, MotionEvent.ACTION_DOWN);
        assertTrue(activity.players[9].isPlaying());
        touch(activity.sirenButton, MotionEvent.ACTION_UP);
        assertNull(activity.players[9]);
    }

    @Test
    public void backStopsEverySoundAndLeaves() {
        remote3 activity = Robolectric.setupActivity(remote3.class);
        activity.buttons[0].performClick();
        activity.buttons[3].performClick();
        // Two tap pads and one held hold pad are running when back is pressed, and every slot must
        // be cleared.
        touch(activity.buttons[10], MotionEvent.ACTION_DOWN);
        activity.onBackPressed();
        for (MediaPlayer player : activity.players) {
            assertNull(player);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheScreenStopsSoundsAndShowsTapPadsIdle() {
        ActivityController<remote6> controller = Robolectric.buildActivity(remote6.class).setup();
        remote6 activity = controller.get();
        // The idle look is captured before the tap so the pause can be checked against it.
        int idle = background(activity.imageButtons[2]);
        activity.imageButtons[2].performClick();
        touch(activity.imageButtons[7], MotionEvent.ACTION_DOWN);
        // After pause both the tap slot and the hold slot must be null and the tap pad must look
        // idle again; the hold pad's look is not checked.
        controller.pause();
        assertNull(activity.mediaPlayers[2]);
        assertNull(activity.mediaPlayers[7]);
        assertEquals(idle, background(activity.imageButtons[2]));
    }
}
