/*
 * Robolectric tests for the wallpaper grid and the single-wallpaper viewer it opens. The grid test
 * walks the real view tree: a ScrollView whose one child holds the rows, each row a group of
 * tappable pictures. It then follows the intent the last picture starts into a
 * ViewWallpaperActivity. open builds a viewer straight from a "pos" extra for the tests of its
 * popup menu and options menu. The viewer's dialog and the ringtone preview's dialog are both
 * checked by the same RecordingWallpaperManager shadow.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.ViewWallpaperActivity;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.WallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWallpaperManager.class)
public class WallpaperTest {

    /**
     * Only the "pos" extra is given. setup runs the viewer through create, start and resume.
     */
    private static ViewWallpaperActivity open(int pos) {
        return Robolectric.buildActivity(ViewWallpaperActivity.class,
                new Intent().putExtra("pos", pos)).setup().get();
    }

    @Test
    public void gridShowsTheWallpapersInTwoColumnsAndOpensTheTappedOne() {
        WallpaperActivity grid = Robolectric.setupActivity(WallpaperActivity.class);
        // binding.recyclerView is cast to ScrollView, because the grid is a scrolling view whose
        // single child stacks the rows.
        ScrollView list = (ScrollView) grid.binding.recyclerView;
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        // Nine rows of two pictures, except the last with one, make 8 × 2 + 1 = 17 wallpapers. So
        // the last row's only picture is index 16.
        assertEquals(9, rows.getChildCount());
        assertEquals(2, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        ViewGroup last = (ViewGroup) rows.getChildAt(8);
        assertEquals(1, last.getChildCount());
        // The last row lies below the screen's edge until the list is scrolled to it.
        assertFalse(last.getGlobalVisibleRect(new Rect()));
        list.fullScroll(View.FOCUS_DOWN);
        assertTrue(last.getGlobalVisibleRect(new Rect()));
        last.getChildAt(0).performClick();
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(ViewWallpaperActivity.class.getName(), started.getComponent().getClassName());

        ViewWallpaperActivity view = Robolectric.buildActivity(ViewWallpaperActivity.class, started).setup().get();
        // getCreatedFromResId gives the resource the shown drawable was loaded from, so tapping
        // the last grid picture must show wallpaperIcons[16].
        assertEquals(view.wallpaperIcons[16],
                shadowOf(view.binding.wallpaperImage.getDrawable()).getCreatedFromResId());
        view.binding.backButton.performClick();
        assertTrue(view.isFinishing());
        grid.findViewById(R.id.back_button).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void popupMenuOpensTheDialogWhoseButtonsSetTheWallpaper() {
        ViewWallpaperActivity activity = open(16);
        activity.binding.menuButton.performClick();
        // The app's PopupMenu wraps a platform PopupMenu, so Robolectric records it as the latest
        // one. Its first item must carry an icon.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        assertNotNull(popup.getMenu().getItem(0).getIcon());
        assertFalse(activity.dialog.isShowing());
        // Robolectric does not draw popup items, so the item is chosen by calling the registered
        // listener. Only then may the set-wallpaper dialog appear.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        assertTrue(activity.dialog.isShowing());

        RecordingWallpaperManager.assertButtonsSetTheirScreens(activity.dialog);
    }

    @Test
    public void optionsMenuShowsFourItemsWithTheirToasts() {
        ViewWallpaperActivity activity = open(0);
        assertNotNull(activity.getActionBar());
        String[] toasts = {"Profile is Clicked", "Add New User is Clicked", "Switch Profile is Clicked",
                "Sign Out is Clicked"};
        for (int i = 0; i < 4; i++) {
            // Options items are found by id, 1 to 4 in toast order. True means an item with that
            // id existed and was handled.
            assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, i + 1, 0));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
