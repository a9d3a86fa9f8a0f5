/*
 * Drives the app from its launch intent through the language choice into the home menu. It also
 * checks each home tile, the toolbar in the unpaid and premium cases, and three screens with a
 * title and a back button. open asserts that an intent names the expected class, then builds and
 * sets up that activity. next takes the newest intent an activity started that has not yet been
 * taken.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.CategoryActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ComposerActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.CustomLightsActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.MixerActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.RemotesActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.SaveSoundActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.game.activity.GameActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.languages.LanguageActivity1;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ringtone.RingtoneActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.WallpaperActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.equalizersetting.Equalizeraudioscreen;
import com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel.SlotMachineActivity;
import com.zipoapps.premiumhelper.d_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * The app from its launcher: start, language, the home menu and its tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Captured when each test instance is created, before the test runs, so tearDown can undo a
     * locale change made by the language choice.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @Before
    public void setUp() {
        // The flag is static, so without this reset an earlier test could make the launch skip the
        // language screen.
        StartActivity.languageScreenOpened = false;
    }

    @After
    public void tearDown() {
        // Undoes the premium state and the locale, which later tests would otherwise inherit.
        d_2.setPremium(false);
        Locale.setDefault(defaultLocale);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checking the class first makes a wrong destination fail with both names rather than a
        // cast or build error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartPicksTheLanguageThenLandsHome() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        StartActivity start = open(StartActivity.class, launch);
        // The language intent is taken before the home intent; since next returns newest first,
        // the start screen started home before language.
        LanguageActivity1 language = open(LanguageActivity1.class, next(start));
        Intent home = next(start);
        // The start screen has already finished after handing off to both screens.
        assertTrue(start.isFinishing());

        // The toast, the language screen finishing and the Thai locale on the home screen opened
        // afterwards together show that the choice was applied.
        language.thaiOption.performClick();
        assertEquals("Language Changed", ShadowToast.getTextOfLatestToast());
        assertTrue(language.isFinishing());
        MainActivity main = open(MainActivity.class, home);
        assertEquals("th", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // A second launch in the same test skips the language screen: it starts only MainActivity,
        // and the null that follows shows nothing else was started.
        StartActivity again = open(StartActivity.class, launch);
        open(MainActivity.class, next(again));
        assertNull(next(again));
    }

    @Test
    public void eachTileOpensItsScreenAndUnpaidKeepsTheToolbar() {
        Class<?>[] screens = {CategoryActivity.class, CustomLightsActivity.class, RemotesActivity.class,
                Equalizeraudioscreen.class, WallpaperActivity.class, ComposerActivity.class, MixerActivity.class,
                GameActivity.class, SaveSoundActivity.class, RingtoneActivity.class, SlotMachineActivity.class};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tiles are found by the ids menu1 to menu11 in the order of screens; for example i = 0
        // looks up menu1 and expects CategoryActivity.
        for (int i = 0; i < screens.length; i++) {
            main.findViewById(main.getResources().getIdentifier("menu" + (i + 1), "id", main.getPackageName()))
                    .performClick();
            open(screens[i].asSubclass(Activity.class), next(main));
        }
        // In the unpaid state the toolbar is visible, but a click on it starts no activity.
        main.binding.mainToolbar1.performClick();
        assertNull(next(main));
        assertEquals(View.VISIBLE, main.binding.mainToolbar1.getVisibility());
        // imageView1 closes the home screen.
        main.binding.imageView1.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void premiumHidesTheToolbar() {
        // Set before the activity is built, because the toolbar's visibility is decided by the
        // time setup returns.
        d_2.setPremium(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.binding.mainToolbar1.getVisibility());
    }

    @Test
    public void plainScreensShowTheirTitleAndGoBack() {
        Class<?>[] screens = {ComposerActivity.class, GameActivity.class, SaveSoundActivity.class};
        // Titles pair with screens by index.
        String[] titles = {"Composer", "Game", "Save Sound"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[i], ((TextView) screen.findViewById(R.id.screen_title)).getText().toString());
            screen.findViewById(R.id.back_button).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
