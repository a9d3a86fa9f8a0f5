/*
 * Robolectric tests that start each screen on its own and check, through shadows, which activity a
 * tap launches, what is stored in shared preferences, which toast appears and which locale the
 * resources end up with. Network state is faked through the ConnectivityManager shadow, and ad
 * removal through the MyPrefsFile preference. The main looper is advanced by hand to drive timed
 * code. The default Locale is restored after every test, because the language tests change it for
 * the whole process.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ComposerActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.CustomLightsActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.MixerActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.RemotesActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.AmbulanceActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.CarActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.JeepActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.LightsActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.SirenActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.TruckActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.bikeplay;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.boatplay;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.helicopterplay;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.game.activity.GameActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.languages.localize.LanguageActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.module.SlotMachineActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights.Bikegrid;
import com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights.BoatGrid;
import com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights.Helicopter;
import com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel.colorsactivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel.playanimation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/**
 * The older version's screens, each started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderVersionTest {
    /**
     * Captured when the test instance is created, before the test body runs, so tearDown can undo
     * any Locale.setDefault made by a language test.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    /**
     * Each click is checked right after it by taking the next started intent. A click that starts
     * nothing leaves null and fails with a NullPointerException.
     */
    private static void assertOpens(Activity activity, int[] viewIds, Class<?>... screens) {
        for (int i = 0; i < viewIds.length; i++) {
            activity.findViewById(viewIds[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the network list and the active network info are emptied, so whichever one the
        // screen reads reports no connection.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void storeAdsRemoved() {
        // apply updates the in-memory preferences at once, so screens created next already see
        // name = remove.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                .edit().putString("name", "remove").apply();
    }

    @Test
    public void splashOpensStartAfterThreeSecondsAndSetsUpBillingOnlyOnline() {
        // Started online, so billing must be set up during creation.
        Splashscreen online = Robolectric.setupActivity(Splashscreen.class);
        assertNotNull(online.billingHelper);
        // After 2.9 s nothing has started; another 0.1 s reaches the 3 s delay, and StartActivity
        // is launched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(online).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivity.class.getName(),
                shadowOf(online).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself as it hands over.
        assertTrue(online.isFinishing());

        // A second splash created after going offline must skip billing setup altogether.
        goOffline();
        assertNull(Robolectric.setupActivity(Splashscreen.class).billingHelper);
    }

    @Test
    public void categoryMenuOpensEachScreenAndRemovedAdsHideTheBanner() {
        Maincategeryscreeen menu = Robolectric.setupActivity(Maincategeryscreeen.class);
        // The interstitial field is still null right after setup.
        assertNull(menu.interstitialAd);
        // Seven buttons, checked in pairs with the seven screen classes in the same order.
        assertOpens(menu, new int[] {R.id.animation, R.id.custom, R.id.game, R.id.mixer, R.id.composer,
                        R.id.random, R.id.wireless}, Animations.class, CustomLightsActivity.class, GameActivity.class,
                MixerActivity.class, ComposerActivity.class, SlotMachineActivity.class, RemotesActivity.class);
        // Without the stored preference, the banner shows.
        assertEquals(View.VISIBLE, menu.adView.getVisibility());

        storeAdsRemoved();
        // A new instance is built so that the stored preference is read during its creation.
        ActivityController<Maincategeryscreeen> controller = Robolectric.buildActivity(Maincategeryscreeen.class).setup();
        assertEquals(View.GONE, controller.get().adView.getVisibility());
    }

    @Test
    public void animationsOpensItsGridsAndAdImageNeedsNetworkAndBilling() {
        Animations animations = Robolectric.setupActivity(Animations.class);
        // Nine buttons in order, paired with nine destination classes.
        assertOpens(animations, new int[] {R.id.bikesren, R.id.truckp, R.id.jeepl, R.id.helil, R.id.policelights,
                        R.id.sirenlights, R.id.boat, R.id.cars, R.id.ambanim}, Bikegrid.class, TruckActivity.class,
                JeepActivity.class, Helicopter.class, SirenActivity.class, LightsActivity.class, BoatGrid.class,
                CarActivity.class, AmbulanceActivity.class);

        // The billing stand-in never becomes ready, so the purchase is not offered.
        animations.adImage.performClick();
        // Online but not ready gives the billing toast.
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        goOffline();
        animations.adImage.performClick();
        // With the network gone, the connection message wins even though billing is still not
        // ready, so the connection is checked first.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billingEventsMarkReadyAndAPurchaseRemovesAds() {
        Animations animations = Robolectric.setupActivity(Animations.class);
        // Calls the handler directly to simulate billing reporting that it is ready.
        animations.billingHelper.handler.onBillingInitialized();
        assertTrue(animations.billingReady);
        animations.adImage.performClick();
        // A purchase does not complete here; the ads stay on.
        assertEquals("No name defined", animations.getSharedPreferences("MyPrefsFile", 0).getString("name", "No name defined"));

        // A reported purchase must persist ad removal, which shows as a newly created screen
        // hiding its banner.
        animations.billingHelper.handler.onProductPurchased();
        assertEquals(View.GONE, Robolectric.setupActivity(Animations.class).adView.getVisibility());
    }

    /** Every tile opens its player with its position; the second tile sends its image's name. */
    @Test
    public void gridsOpenTheirPlayerWithPositionAndName() {
        // Each row pairs a grid screen with the player it opens; names[i] is the extra expected
        // from that grid's second tile.
        Class<?>[][] grids = {{Bikegrid.class, bikeplay.class}, {BoatGrid.class, boatplay.class},
                {Helicopter.class, helicopterplay.class}};
        String[] names = {"bike2", "boat5", "hbt2"};
        for (int i = 0; i < grids.length; i++) {
            Activity grid = Robolectric.setupActivity(grids[i][0].asSubclass(Activity.class));
            // Takes the first GridView that TestViews.views returns from the window's decor view.
            GridView tiles = TestViews.views(grid.getWindow().getDecorView(), GridView.class).get(0);
            for (int position = 0; position < tiles.getAdapter().getCount(); position++) {
                // The id argument is set to the position as well, and the view argument is null,
                // so the click handler must not need the tile view.
                tiles.performItemClick(null, position, position);
                Intent started = shadowOf(grid).getNextStartedActivity();
                assertEquals(grids[i][1].getName(), started.getComponent().getClassName());
                assertEquals(position, started.getIntExtra("position", -1));
                // The player is also started with the received intent, so any failure in reading
                // these extras shows up here.
                Robolectric.buildActivity(grids[i][1].asSubclass(Activity.class), started).setup();
                if (position == 1) assertEquals(names[i], started.getStringExtra("name"));
            }
        }
    }

    @Test
    public void slotMachineSpinsShowsTheResultAndOpensItsScreensWhoseColoursItSpins() {
        // These lists are static, so they are emptied first to keep earlier entries out of this
        // run.
        SlotMachineActivity.slotImageIds.clear();
        SlotMachineActivity.slotValues.clear();
        ActivityController<SlotMachineActivity> controller = Robolectric.buildActivity(SlotMachineActivity.class).setup();
        SlotMachineActivity slots = controller.get();
        slots.findViewById(R.id.btn_mix).performClick();
        // Three seconds of main-looper time let the spin finish and settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Congratulation!", ((TextView) slots.findViewById(R.id.pwd_status)).getText().toString());
        Intent started = shadowOf(slots).getNextStartedActivity();
        assertEquals(playanimation.class.getName(), started.getComponent().getClassName());
        // The cname extra must be the wheel's settled item index written as a string.
        assertEquals(String.valueOf(slots.getSlotWheel().getCurrentItem()), started.getStringExtra("cname"));

        slots.settingButton.performClick();
        started = shadowOf(slots).getNextStartedActivity();
        assertEquals(colorsactivity.class.getName(), started.getComponent().getClassName());
        colorsactivity colours = Robolectric.buildActivity(colorsactivity.class, started).setup().get();
        // Choosing red and pink, then done, limits the next spin's colours; the slot screen is
        // paused and resumed before spinning again.
        colours.redSwatch.performClick();
        colours.pinkSwatch.performClick();
        colours.doneText.performClick();
        controller.pause().resume();
        slots.findViewById(R.id.btn_mix).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Colour indexes: pink 9, red 11.
        String cname = shadowOf(slots).getNextStartedActivity().getStringExtra("cname");
        // Either chosen colour may win, so both are accepted, and cname is passed as the failure
        // message.
        assertTrue(cname, cname.equals("9") || cname.equals("11"));
    }

    @Test
    public void languageScreensApplyTheTappedLanguageAndClose() {
        ChangeLang changeLang = Robolectric.setupActivity(ChangeLang.class);
        assertEquals("no", App.appOpenFlag);
        changeLang.findViewById(R.id.btn_thai).performClick();
        assertEquals("Language Changed", ShadowToast.getTextOfLatestToast());
        // The first locale in the resources' configuration must now be Thai, and the screen closes
        // itself after the toast.
        assertEquals("th", changeLang.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(changeLang.isFinishing());

        LanguageActivity list = Robolectric.setupActivity(LanguageActivity.class);
        // The first row is tapped through its second child group, and the later assertion shows
        // that this row selects Malay.
        RecyclerView rows = list.findViewById(R.id.language_list);
        ((ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        // The next screen carries the chosen language.
        assertEquals("ms", Robolectric.setupActivity(BaseAct.class).getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The title is found by position: the first child of the first view under
        // android.R.id.content.
        ViewGroup content = Robolectric.setupActivity(ChangeLanguage.class).findViewById(android.R.id.content);
        TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("Language", title.getText().toString());
    }

    @Test
    public void eachProcessStartAsksForAnAppOpenAdOnce() {
        int[] starts = {0};
        // The anonymous subclass counts onStart calls. Creating the manager must be enough to hook
        // it to process starts, since nothing else registers it.
        new AppOpenManager((App) RuntimeEnvironment.getApplication()) {
            @Override
            public void onStart() {
                starts[0]++;
            }
        };
        ActivityController<ChangeLanguage> first = Robolectric.buildActivity(ChangeLanguage.class).setup();
        ActivityController<ChangeLanguage> second = Robolectric.buildActivity(ChangeLanguage.class).setup();
        // Two activities started together make one process start, so onStart is counted once.
        assertEquals(1, starts[0]);
        first.pause().stop();
        second.pause().stop();
        // Once both have stopped, the next activity start counts as a new process start.
        Robolectric.buildActivity(ChangeLanguage.class).setup();
        assertEquals(2, starts[0]);
    }

    @Test
    public void lifecycleAdapterForwardsOnStartOncePerLogger() {
        int[] starts = {0};
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(
                new AppOpenManager((App) RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onStart() {
                        starts[0]++;
                    }
                });
        MethodCallsLogger logger = new MethodCallsLogger();
        // With one shared logger, only one of these three ON_START calls reaches onStart.
        adapter.callMethods(Lifecycle.Event.ON_START, true, logger);
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, starts[0]);
        // A fresh logger approves the call again, and a null logger applies no filtering, so each
        // of these adds one.
        adapter.callMethods(Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        adapter.callMethods(Lifecycle.Event.ON_START, false, null);
        assertEquals(3, starts[0]);
    }
}
