/*
 * Covers the siren list, the equalizer screen with its settings dialog, and the stored equalizer
 * state. A custom Equalizer shadow gives the effect a real band-level range so bar positions map
 * to levels. Helpers reach the EqualizerFragment in equalizer_container and its EqualizerControls,
 * which hold the effects and their widgets. Tests move the widgets, idle the main looper where a
 * selection or a dialog close posts work, and read back effect values; the last two check that
 * EqualizerHolder's model is read from and written to default shared preferences across activity
 * instances.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.equalizersetting.EqualizerFragment;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.equalizersetting.EqualizerSettingsDialog;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.equalizersetting.equalizer_main;
import com.sylavex.loudpolice.sirensound.policesiren.light.equalizersetting.Equalizeraudioscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Optional;

import equalizer.EqualizerBands;
import equalizer.EqualizerControls;
import equalizer.EqualizerHolder;

/**
 * Config(shadows) installs RangedEqualizer for every Equalizer created in this class's tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerTest.RangedEqualizer.class)
public class EqualizerTest {

    /** The host's equalizer reports no band level range; this one has -1500..1500 mB. */
    @Implements(Equalizer.class)
    public static class RangedEqualizer extends ShadowEqualizer {
        /**
         * Only the level-range query is answered here; every other parameter falls back to the
         * stock shadow. The reply packs two shorts, minimum then maximum, into four bytes in
         * native order.
         */
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // The parameter id is read from a duplicate so setting its byte order leaves the
            // caller's buffer untouched.
            if (parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0) != Equalizer.PARAM_LEVEL_RANGE) {
                return super.getDefaultParameter(parameter);
            }
            return Optional.of(ByteBuffer.allocate(4).order(ByteOrder.nativeOrder())
                    .putShort(0, (short) -1500).putShort(2, (short) 1500));
        }
    }

    private static EqualizerFragment fragment(equalizer_main activity) {
        // The fragment is looked up in the platform fragment manager by container id; the cast
        // fails if anything else fills equalizer_container.
        return (EqualizerFragment) activity.getFragmentManager().findFragmentById(R.id.equalizer_container);
    }

    private static EqualizerControls controls(equalizer_main activity) {
        return fragment(activity).controls;
    }

    private static SharedPreferences prefs() {
        // The equalizer state is stored here under the key "equalizer".
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sirenListOpensTheEqualizerAndStoredRemoveSkipsTheAd() {
        Equalizeraudioscreen screen = Robolectric.setupActivity(Equalizeraudioscreen.class);
        assertNotNull(screen.adView);
        ListView list = (ListView) screen.pager.getChildAt(0);
        // A fresh equalizer_main is built only to read its sirenResIds, so the list must hold one
        // row per siren.
        assertEquals(new equalizer_main().sirenResIds.length, list.getCount());
        // Clicking row 5 must start equalizer_main with "rname" set to that row, 5.
        list.performItemClick(null, 5, 5);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(equalizer_main.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("rname", -1));

        // With "remove" stored under "name" in MyPrefsFile, a newly built screen must leave adView
        // null, so no ad is set up.
        screen.getSharedPreferences("MyPrefsFile", 0).edit().putString("name", "remove").commit();
        assertNull(Robolectric.setupActivity(Equalizeraudioscreen.class).adView);
    }

    @Test
    public void sirenLoopsAndTheControlsWorkItsEffects() {
        ActivityController<equalizer_main> controller =
                Robolectric.buildActivity(equalizer_main.class, new Intent().putExtra("rname", 3)).setup();
        equalizer_main activity = controller.get();
        assertEquals(R.raw.sound_69, shadowOf(activity.mediaPlayer).getSourceResId());
        // The siren does not play at setup; it starts only after two seconds of main-looper time,
        // and then loops.
        assertFalse(activity.mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.mediaPlayer.isPlaying() && activity.mediaPlayer.isLooping());

        int session = activity.mediaPlayer.getAudioSessionId();
        // The fragment gets the player's audio session id under "audio_session_id", so its effects
        // attach to that player's output.
        assertEquals(session, fragment(activity).getArguments().getInt("audio_session_id"));
        EqualizerControls controls = controls(activity);
        assertTrue(controls.equalizer.getEnabled() && controls.bassBoost.getEnabled());
        // With the -1500..1500 mB range a bar position is the level plus 1500: 1800 − 1500 gives
        // 300 mB.
        controls.bandBars[1].setProgress(1800);
        assertEquals(300, controls.equalizer.getBandLevel((short) 1));
        controls.bassBar.setProgress(600);
        assertEquals(600, controls.bassBoost.getRoundedStrength());
        // The spinner selection reaches its listener through the looper, so it is idled before the
        // reverb preset is read.
        controls.reverbSpinner.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, controls.presetReverb.getPreset());
        controls.enableSwitch.setChecked(false);
        // Turning the switch off must disable both the equalizer and the reverb.
        assertFalse(controls.equalizer.getEnabled() || controls.presetReverb.getEnabled());

        shadowOf(activity).clickMenuItem(R.id.equalizer_settings);
        // The menu item shows the dialog through a fragment transaction; running pending
        // transactions makes it findable under the tag "eq" at once.
        activity.getFragmentManager().executePendingTransactions();
        EqualizerSettingsDialog dialog = (EqualizerSettingsDialog) activity.getFragmentManager().findFragmentByTag("eq");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(session, dialog.getArguments().getInt("audio_session_id"));
        // The dialog opens showing 300 because it attaches to the same session as the screen.
        assertEquals(300, dialog.controls.equalizer.getBandLevel((short) 1));
        // What the dialog changes, the screen's controls show once it closes.
        dialog.controls.bandBars[1].setProgress(2100);
        dialog.controls.bassBar.setProgress(300);
        dialog.controls.reverbSpinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel is idled through before the screen's widgets are read, so whatever the close
        // posts has run.
        dialog.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2100, controls.bandBars[1].getProgress());
        assertEquals(300, controls.bassBar.getProgress());
        assertEquals(3, controls.reverbSpinner.getSelectedItemPosition());

        controller.pause();
        assertFalse(activity.mediaPlayer.isPlaying());
        // Left within two seconds of a resume: the siren stays off; leaving releases it.
        controller.resume().pause();
        // Three seconds is more than the two-second start delay, so a start scheduled by the
        // resume would already have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.mediaPlayer.isPlaying());
        controller.stop().destroy();
        // Destroying must release the player, which leaves its shadow in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void settingsComeBackAfterLeavingAndReopening() {
        ActivityController<equalizer_main> first = Robolectric.buildActivity(equalizer_main.class).setup();
        EqualizerControls controls = controls(first.get());
        controls.bandBars[0].setProgress(100);
        controls.bassBar.setProgress(700);
        controls.reverbSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The first instance is taken all the way to destroy so its state is saved on leaving
        // before a second one is built.
        first.pause().stop().destroy();

        EqualizerControls again = controls(Robolectric.buildActivity(equalizer_main.class).setup().get());
        assertEquals(100, again.bandBars[0].getProgress());
        // Position 100 maps to 100 − 1500 = -1400 mB; the bass bar and reverb spinner come back
        // equal to their effects' values.
        assertEquals(-1400, again.equalizer.getBandLevel((short) 0));
        assertEquals(700, again.bassBar.getProgress());
        assertEquals(700, again.bassBoost.getRoundedStrength());
        assertEquals(2, again.reverbSpinner.getSelectedItemPosition());
        assertEquals(2, again.presetReverb.getPreset());
    }

    @Test
    public void storedLettersMapToTheSettingsBothWays() {
        // The stored JSON uses letter keys: "a" band levels, "b" preset position, "c" reverb
        // preset, "d" bass strength, each landing in the matching EqualizerBands field.
        prefs().edit().putString("equalizer", "{\"a\":[1,2,3,4,5],\"b\":0,\"c\":3,\"d\":400}").commit();
        ActivityController<equalizer_main> controller = Robolectric.buildActivity(equalizer_main.class).setup();
        // The model is read from the static EqualizerHolder field once setup has loaded it.
        EqualizerBands model = EqualizerHolder.model;
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, model.bandLevels);
        assertEquals(0, model.presetPosition);
        assertEquals(3, model.reverbPreset);
        assertEquals(400, model.bassStrength);

        // Setting the model directly and then pausing and stopping must write it back in the same
        // letter form; a one-element band array is written as it stands, so no fixed band count is
        // enforced.
        model.bandLevels = new int[] {9};
        model.presetPosition = 7;
        model.reverbPreset = 6;
        model.bassStrength = 800;
        controller.pause().stop();
        // The whole string is compared, so key order and number formatting are part of what is
        // checked.
        assertEquals("{\"a\":[9],\"b\":7,\"c\":6,\"d\":800}", prefs().getString("equalizer", null));
    }
}
