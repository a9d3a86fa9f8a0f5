/*
 * Exercises the category menu, the nine vehicle grids, their player screens and the siren-light
 * screen headlessly. Clicks are made on views, and next reads back the intent each click started;
 * start then builds whatever that intent names. Player state is read through binding fields or
 * through TestViews.field, which returns the first public field of an exact type. These tests
 * therefore need each player to have exactly one public field of each type they look up. Sound is
 * checked through the shared MediaPlayer shadow, which accepts raw resources and keeps the
 * playback speed.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.background;
import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.field;
import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.resId;
import static com.sylavex.loudpolice.sirensound.policesiren.light.TestViews.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatButton;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.AmbulanceActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.BikeActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.BoatActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.CarActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.HelicopterActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.JeepActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.LightsActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.SirenActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.TruckActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.bikeplay;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.playjeep;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.plplay;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.sirenlight2;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights.slplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Returns the newest intent the activity started that has not been taken yet, or null.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds whatever activity the intent names, so callers need not know the class; a
        // component that is not an Activity throws.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void eachTileOpensTheGridItsLabelNamesAndBackLeaves() throws Exception {
        CategoryActivity activity = Robolectric.setupActivity(CategoryActivity.class);
        RelativeLayout[] tiles = {activity.binding.sirenLayout, activity.binding.helicopterLayout,
                activity.binding.ambulanceLayout, activity.binding.bikeLayout,
                activity.binding.boatLayout, activity.binding.carLayout,
                activity.binding.jeepLayout, activity.binding.lightsLayout,
                activity.binding.truckLayout};
        Class<?>[] grids = {SirenActivity.class, HelicopterActivity.class, AmbulanceActivity.class,
                BikeActivity.class, BoatActivity.class, CarActivity.class, JeepActivity.class,
                LightsActivity.class, TruckActivity.class};
        // Tiles and grids pair by index; for example i = 0 clicks sirenLayout and expects
        // SirenActivity.
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            Intent intent = next(activity);
            assertEquals(grids[i].getName(), intent.getComponent().getClassName());
            Toolbar toolbar = start(intent).findViewById(R.id.toolbar);
            // The first TextView inside a tile is its label, and the toolbar title of the opened
            // grid must equal it.
            assertEquals(views(tiles[i], TextView.class).get(0).getText(), toolbar.getTitle());
        }
        activity.binding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Every grid item: the tap opens the grid's player with the item's position, the name of the
     * image shown and, from the lights grid, the category cat1..cat6.
     */
    @Test
    public void gridsShowTheirImagesAndATapOpensThePlayerWithTheNameShown() throws Exception {
        // Players pair with grids by index, and the grid order differs from the tile test: index
        // 6, LightsActivity, opens sirenlight2, and index 7, SirenActivity, opens plplay.
        String[] players = {"ambulanceplay", "bikeplay", "boatplay", "CarPla", "helicopterplay",
                "playjeep", "sirenlight2", "plplay", "trcukplay"};
        Class<?>[] grids = {AmbulanceActivity.class, BikeActivity.class, BoatActivity.class,
                CarActivity.class, HelicopterActivity.class, JeepActivity.class,
                LightsActivity.class, SirenActivity.class, TruckActivity.class};
        for (int g = 0; g < grids.length; g++) {
            Activity grid = Robolectric.setupActivity(grids[g].asSubclass(Activity.class));
            GridView gridView = field(grid, GridView.class);
            assertTrue(gridView.getAdapter().getCount() >= 6);
            for (int position = 0; position < gridView.getAdapter().getCount(); position++) {
                // A null convertView makes the adapter inflate a fresh item, so the image for each
                // position is read without laying out the grid.
                ImageView item = (ImageView) gridView.getAdapter().getView(position, null, gridView);
                // Goes to the grid's item-click listener with the position passed as both position
                // and id.
                gridView.performItemClick(item, position, position);
                Intent intent = next(grid);
                // Only the simple class name is matched, because the players sit in sub-packages.
                assertTrue(intent.getComponent().getClassName().endsWith("." + players[g]));
                assertEquals(position, intent.getIntExtra("position", -1));
                // The name extra must be the resource entry name of the drawable that the item
                // shows.
                String shown = grid.getResources().getResourceEntryName(resId(item.getDrawable()));
                assertEquals(shown, intent.getStringExtra("name"));
                if (grid instanceof LightsActivity) {
                    // Only the lights grid sends cat, counted from 1: position 0 gives cat1 and
                    // position 5 gives cat6.
                    assertEquals("cat" + (position + 1), intent.getStringExtra("cat"));
                }
            }
            // The first ImageView in the toolbar acts as its back control.
            views(grid.findViewById(R.id.toolbar), ImageView.class).get(0).performClick();
            assertTrue(grid.isFinishing());
        }
    }

    private static Animatable animation(ImageView image) {
        Drawable drawable = image.getDrawable();
        // Uses the image drawable if it is Animatable and the background otherwise; if the
        // background is not Animatable either, the cast throws ClassCastException.
        return (Animatable) (drawable instanceof Animatable ? drawable : image.getBackground());
    }

    /**
     * Each player at each position: its sound loops and its animation runs; the play button stops
     * and starts both and swaps its look; pause and back stop the sound.
     */
    @Test
    public void playersLoopTheirSoundShowTheAnimationAndToggleOnThePlayButton() throws Exception {
        // This list has slplay where the grid test had sirenlight2. Every name is resolved inside
        // the package of slplay.
        String[] players = {"ambulanceplay", "bikeplay", "boatplay", "CarPla", "helicopterplay",
                "playjeep", "plplay", "slplay", "trcukplay"};
        for (String name : players) {
            Class<? extends Activity> type = Class.forName(slplay.class.getPackage().getName()
                    + "." + name).asSubclass(Activity.class);
            // A bare instance from newInstance, with no lifecycle run, is enough here because the
            // length of its Integer[] field gives the number of positions to try.
            int positions = field(type.newInstance(), Integer[].class).length;
            for (int position = 0; position < positions; position++) {
                String at = name + " at " + position;
                Intent intent = new Intent().putExtra("position", position);
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(type, intent).setup();
                Activity player = controller.get();
                // soundIds is read by name and the shown images through the Integer[] field; the
                // same position indexes both.
                int sound = ((int[]) type.getField("soundIds").get(player))[position];
                int shown = field(player, Integer[].class)[position];
                MediaPlayer mediaPlayer = field(player, MediaPlayer.class);
                assertTrue(at, mediaPlayer.isPlaying() && mediaPlayer.isLooping());
                assertEquals(at, sound, shadowOf(mediaPlayer).getSourceResId());
                ImageView image = views(player.findViewById(android.R.id.content), ImageView.class).get(0);
                // The shown image is the drawable, or the background when there is none; this is a
                // different test from the instanceof check in animation.
                Drawable drawable = image.getDrawable() != null ? image.getDrawable() : image.getBackground();
                assertEquals(at, shown, resId(drawable));
                assertTrue(at, animation(image).isRunning());
                // Every progress bar in the window must be hidden once the image is up.
                for (ProgressBar progress : views(image.getRootView(), ProgressBar.class)) {
                    assertEquals(at, View.GONE, progress.getVisibility());
                }

                // The play button is an ImageButton in ambulanceplay and an AppCompatButton in the
                // other players.
                View button = name.equals("ambulanceplay")
                        ? field(player, ImageButton.class) : field(player, AppCompatButton.class);
                button.performClick();
                // The first click releases the sound, leaving the field null, stops the animation
                // and switches the button to the play look.
                assertNull(at, field(player, MediaPlayer.class));
                assertFalse(at, animation(image).isRunning());
                assertEquals(at, R.drawable.btn_play, background(button));
                button.performClick();
                // The second click makes a new MediaPlayer, so the field is read again rather than
                // reusing the old reference.
                mediaPlayer = field(player, MediaPlayer.class);
                assertTrue(at, mediaPlayer.isPlaying() && mediaPlayer.isLooping());
                assertTrue(at, animation(image).isRunning());
                assertEquals(at, R.drawable.btn_stop, background(button));

                // Pause stops the sound and resets the button to play. resume brings the activity
                // back before back is pressed.
                controller.pause();
                assertFalse(at, mediaPlayer.isPlaying());
                assertEquals(at, R.drawable.btn_play, background(button));
                controller.resume();
                player.onBackPressed();
                assertTrue(at, player.isFinishing());
                // Back finishes the screen and leaves the player field null.
                assertNull(at, field(player, MediaPlayer.class));
            }
        }
    }

    @Test
    public void slplayKeepsItsSoundOverAPause() throws Exception {
        ActivityController<slplay> controller = Robolectric.buildActivity(slplay.class).setup();
        MediaPlayer player = controller.get().player;
        // Unlike the players above, slplay plays again on the same MediaPlayer after pause and
        // resume, and its button shows stop again.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.btn_stop, background(controller.get().button));
    }

    /** A player whose image is ready before its first resume (cached) keeps it running. */
    @Test
    public void playersWithTheirImageReadyAtResumeKeepItRunning() {
        for (Class<? extends Activity> type : Arrays.asList(bikeplay.class, plplay.class, playjeep.class)) {
            // Only create runs first. Draining the main looper then lets work posted during create
            // finish before start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).create();
            shadowOf(Looper.getMainLooper()).idle();
            controller.start().resume();
            ImageView image = views(controller.get().findViewById(android.R.id.content), ImageView.class).get(0);
            assertTrue(type.getSimpleName(), animation(image).isRunning());
        }
    }

    /**
     * Builds and sets up sirenlight2 for the given position and cat extras.
     */
    private static sirenlight2 sirenLight(int position, String cat) {
        Intent intent = new Intent().putExtra("position", position).putExtra("cat", cat);
        return Robolectric.buildActivity(sirenlight2.class, intent).setup().get();
    }

    /**
     * Each light is compared by the drawable id its background was made from.
     */
    private static void assertLights(sirenlight2 activity, int left, int right) {
        assertEquals(left, background(activity.leftLight));
        assertEquals(right, background(activity.rightLight));
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a missing colour drawable fails the
     * comparison rather than throwing.
     */
    private static int drawable(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
    }

    @Test
    public void sirenLightDialogColoursAndPalettesReachTheLights() {
        sirenlight2 activity = sirenLight(0, "cat1");
        // A fresh cat1 screen at position 0 starts blue, with headblue2 on the left and headblue1
        // on the right.
        assertLights(activity, R.drawable.cat1headblue2, R.drawable.cat1headblue1);

        // Row 0 holds the primary colour choices and row 1 the secondary ones, both in the order
        // of colours.
        ImageView[][] choices = {
                {activity.catOnePrimary, activity.catTwoPrimary, activity.catThreePrimary,
                        activity.catFourPrimary, activity.catFivePrimary, activity.catSixPrimary},
                {activity.catOneSecondary, activity.catTwoSecondary, activity.catThreeSecondary,
                        activity.catFourSecondary, activity.catFiveSecondary, activity.catSixSecondary}};
        String[] colours = {"blue", "red", "green", "scyan", "magenta", "yellow"};
        for (int c = 0; c < colours.length; c++) {
            activity.openDialogButton.performClick();
            assertTrue(activity.catDialog.isShowing());
            choices[0][c].performClick();
            assertFalse(activity.catDialog.isShowing());
            // A primary choice closes the dialog, sets colorName and repaints both lights; for
            // example c = 1 gives cat1headred2 on the left and cat1headred1 on the right.
            assertEquals(colours[c], activity.colorName);
            assertLights(activity, drawable(activity, "cat1head" + colours[c] + "2"),
                    drawable(activity, "cat1head" + colours[c] + "1"));

            activity.openDialogButton.performClick();
            // A secondary choice closes the dialog and records lastColorName; the lights are not
            // checked afterwards.
            choices[1][c].performClick();
            assertFalse(activity.catDialog.isShowing());
            assertEquals(colours[c], activity.lastColorName);
        }

        activity = sirenLight(0, "cat5");
        // For cat5, palette one shows the magenta pair, palette two the green pair and palette
        // zero the blue pair; moving the blink bar afterwards must not change which pair is shown.
        activity.paletteOneButton.performClick();
        activity.blinkSpeedSeekBar.setProgress(40);
        assertEquals(60, activity.blinkOnDuration);
        assertLights(activity, R.drawable.mageta1fb, R.drawable.magenta2fb);
        activity.paletteTwoButton.performClick();
        activity.blinkSpeedSeekBar.setProgress(0);
        assertEquals(1000, activity.blinkOffDuration);
        assertLights(activity, R.drawable.green1fb, R.drawable.green2fb);
        activity.paletteZeroButton.performClick();
        activity.blinkSpeedSeekBar.setProgress(80);
        assertLights(activity, R.drawable.blue1fb, R.drawable.blue2fb);
    }

    @Test
    public void sirenLightLoopsItsSoundAndThePitchBarRebuildsThePlayer() {
        sirenlight2 activity = sirenLight(3, "cat2");
        MediaPlayer first = activity.sirenPlayer;
        assertTrue(first.isPlaying() && first.isLooping());
        assertEquals(R.raw.phaser3, shadowOf(first).getSourceResId());

        // setProgress alone does not rebuild the player. The listener's onStopTrackingTouch is
        // called by hand, after which progress 14 must give speed 1.5 on a new, looping player.
        activity.pitchSeekBar.setProgress(14);
        SeekBar.OnSeekBarChangeListener pitch = shadowOf(activity.pitchSeekBar).getOnSeekBarChangeListener();
        pitch.onStopTrackingTouch(activity.pitchSeekBar);
        // The speed can be read back only because the shared shadow stores playback params.
        assertEquals(1.5f, activity.sirenPlayer.getPlaybackParams().getSpeed(), 0.001f);
        assertNotSame(first, activity.sirenPlayer);
        assertTrue(activity.sirenPlayer.isPlaying() && activity.sirenPlayer.isLooping());

        // Back finishes the screen and clears the player field.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(activity.sirenPlayer);

        // A second screen checks the other exit. Its back button finishes it, and after destroy
        // the shadow of the player taken earlier reports END, the released state.
        ActivityController<sirenlight2> controller = Robolectric.buildActivity(sirenlight2.class,
                new Intent().putExtra("cat", "cat1")).setup();
        MediaPlayer player = controller.get().sirenPlayer;
        controller.get().binding.backButton.performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void animationScreenTitlesFoldAndUnfoldTheirBodies() {
        AnimationActivity activity = Robolectric.setupActivity(AnimationActivity.class);
        // In round 0 a click on a title opens its body, and in round 1 it folds it again; the
        // arrow follows the sup body, up when open and down when folded.
        for (int i = 0; i < 2; i++) {
            activity.binding.supDescriptionText.performClick();
            boolean open = i == 0;
            assertEquals(open ? View.VISIBLE : View.GONE, activity.binding.supDescriptionLayout.getVisibility());
            assertEquals(open ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow,
                    resId(activity.binding.arrowButton.getDrawable()));
            activity.binding.sirenDescriptionText.performClick();
            assertEquals(open ? View.VISIBLE : View.GONE, activity.binding.sirenDescriptionLayout.getVisibility());
        }
        activity.binding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
