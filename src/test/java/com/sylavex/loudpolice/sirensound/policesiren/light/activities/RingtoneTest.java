/*
 * Robolectric tests that drive the ringtone list screen and the playringtone preview it opens,
 * checking what each tap changes. The helpers chain together: sounds finds the list inside the
 * fragment container, pick taps a row and returns the intent that tap started, and preview feeds
 * that intent to a newly set-up playringtone. Every preview test therefore goes through the real
 * list-to-preview hand-off. The tests then tap buttons and read the activity's public fields, the
 * default ringtone settings and the latest toast. RecordingWallpaperManager is installed as a
 * Robolectric shadow for the wallpaper dialog check.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.background;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ringtone.RingtoneActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ringtone.playringtone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ringtones.RingtoneItem;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWallpaperManager.class)
public class RingtoneTest {

    /**
     * The list is not in the activity layout itself but is the first child of fragment_container.
     * So this only works once setup has run and the fragment has added its view, and a different
     * first child makes the cast throw.
     */
    private static ListView sounds(RingtoneActivity list) {
        return (ListView) ((ViewGroup) list.findViewById(R.id.fragment_container)).getChildAt(0);
    }

    /**
     * performItemClick with a null view and id 0 still reaches the list's item click listener with
     * the given position. getNextStartedActivity then hands back the intent started by that click
     * and removes it from the shadow's queue, giving null if the tap started nothing.
     */
    private static Intent pick(RingtoneActivity list, int position) {
        sounds(list).performItemClick(null, position, 0);
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Building with the list's own intent means the preview sees the same "pos" and "MyRing"
     * extras the list put in. setup runs create, start and resume before the tests touch its
     * buttons.
     */
    private static ActivityController<playringtone> preview(int position) {
        Intent intent = pick(Robolectric.setupActivity(RingtoneActivity.class), position);
        return Robolectric.buildActivity(playringtone.class, intent).setup();
    }

    /**
     * Sets the write-settings app op to MODE_ERRORED for this app's uid and package. The test
     * below relies on this making the preview ask for the permission instead of changing any
     * default.
     */
    private static void denyWriteSettings(Context context) {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void listShowsTheSoundsInOrderAndOpensTheTappedOne() {
        RingtoneActivity list = Robolectric.setupActivity(RingtoneActivity.class);
        // A playringtone made with new runs only its field initialisers, so this reads the same
        // name array the preview uses without starting an activity.
        String[] names = new playringtone().soundNames;
        ListView sounds = sounds(list);
        assertEquals(names.length, sounds.getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], sounds.getItemAtPosition(i));
        }
        // Row 2 is the worked case: the started intent carries "pos" 2 and a serialised
        // RingtoneItem pointing at R.raw.sound43 with file name sound43.mp3. This is the same
        // sound the ringtone tests below use.
        Intent started = pick(list, 2);
        assertEquals(playringtone.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("pos", -1));
        RingtoneItem item = (RingtoneItem) started.getSerializableExtra("MyRing");
        assertEquals(R.raw.sound43, item.resourceId);
        assertEquals("sound43.mp3", item.fileName);
        list.findViewById(R.id.back_button).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void previewShowsItsPictureAndPlayLoopsUntilTappedAgain() {
        // Position 12 is expected to show the p_back3 picture behind the preview.
        playringtone activity = preview(12).get();
        assertEquals(R.drawable.p_back3, background(activity.previewImage));
        // The play button toggles. The first tap starts a looping player and swaps the icon to
        // stop_btn; the second releases it, leaving mediaPlayer null and the play icon back.
        activity.playButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying() && activity.mediaPlayer.isLooping());
        assertEquals(R.drawable.stop_btn, background(activity.playButton));
        activity.playButton.performClick();
        assertNull(activity.mediaPlayer);
        assertEquals(R.drawable.playbtn, background(activity.playButton));
    }

    @Test
    public void pauseAndBackStopTheSound() {
        ActivityController<playringtone> controller = preview(0);
        playringtone activity = controller.get();
        activity.playButton.performClick();
        // Pausing while the sound plays must release the player and reset the button. Resume then
        // allows a fresh start, which the back press below must stop too.
        controller.pause();
        assertNull(activity.mediaPlayer);
        assertEquals(R.drawable.playbtn, background(activity.playButton));
        controller.resume();
        activity.playButton.performClick();
        // Called on the activity directly rather than through the back dispatcher. Afterwards the
        // player must be gone and the activity finishing.
        activity.onBackPressed();
        assertNull(activity.mediaPlayer);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRingtoneButtonMakesTheSoundTheDefaultOfItsType() {
        // Position 2 is sound43, so each toast is expected to read "sound43 " followed by that
        // type's success message.
        playringtone activity = preview(2).get();
        activity.ringtoneMenuButton.performClick();
        assertTrue(activity.ringtoneDialog.isShowing());
        int[] buttons = {R.id.btn_ringtone, R.id.btn_notification, R.id.btn_alarm};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        int[] messages = {R.string.ringtone_success, R.string.notification_success, R.string.alarm_success};
        for (int i = 0; i < buttons.length; i++) {
            // Each type is checked as still unset just before its own button runs, which also
            // proves the earlier buttons changed only their own type.
            assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]));
            activity.ringtoneDialog.findViewById(buttons[i]).performClick();
            Uri sound = RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]);
            // The new default must be a row under the external MediaStore audio URI, so the sound
            // has been added to MediaStore before being set.
            assertTrue(sound.toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));
            assertEquals("sound43 " + activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withoutTheWriteSettingsGrantNoDefaultIsChanged() {
        // The dialog is never opened through the menu here, so its buttons must already exist once
        // setup has run.
        playringtone activity = preview(2).get();
        denyWriteSettings(activity);
        int[] buttons = {R.id.btn_ringtone, R.id.btn_notification, R.id.btn_alarm};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        for (int i = 0; i < buttons.length; i++) {
            activity.ringtoneDialog.findViewById(buttons[i]).performClick();
            // Each denied click must start the manage-write-settings screen for this package, show
            // a toast explaining the need, and leave that type's default null.
            Intent settings = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
            assertEquals("package:" + activity.getPackageName(), settings.getDataString());
            assertTrue(ShadowToast.getTextOfLatestToast().contains("necessary to set Ringtone"));
            assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]));
        }
    }

    @Test
    public void wallpaperButtonsSetThePictureOnTheirScreens() {
        // Position 4 is used. Which screen each dialog button must reach is checked by
        // RecordingWallpaperManager, which is handed the dialog the menu button showed.
        playringtone activity = preview(4).get();
        activity.wallpaperMenuButton.performClick();
        assertTrue(activity.wallpaperDialog.isShowing());
        RecordingWallpaperManager.assertButtonsSetTheirScreens(activity.wallpaperDialog);
    }
}
