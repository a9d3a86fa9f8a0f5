/*
 * Implements only the flag-taking setBitmap of WallpaperManager, storing its which argument in a
 * static field, and offers a check both wallpaper-dialog tests call. Because flags is static it is
 * shared across tests, so the check resets it before each click.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class and cannot load on SDK 35,
 * so the wallpaper tests use this one: it records the flags of each wallpaper set. One check
 * serves both set-wallpaper dialogs.
 */
@Implements(WallpaperManager.class)
public class RecordingWallpaperManager {
    /**
     * Holds -1 for a null bitmap, otherwise the which value of the last call; the check resets it
     * to 0 so a click that sets nothing fails.
     */
    public static int flags;

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
        flags = bitmap == null ? -1 : which;
        // The return value is a fixed 1; the tests read only flags.
        return 1;
    }

    /** Home, lock and both: each button sets the picture with its flags (1, 2, 3) and toasts. */
    static void assertButtonsSetTheirScreens(Dialog dialog) {
        int[] buttons = {R.id.btn_home, R.id.btn_lock, R.id.btn_both};
        for (int i = 0; i < buttons.length; i++) {
            // Clearing earlier toasts makes the latest toast text belong to this click alone.
            ShadowToast.reset();
            flags = 0;
            dialog.findViewById(buttons[i]).performClick();
            assertEquals(i + 1, flags);
            assertEquals(dialog.getContext().getString(R.string.wallpaper_success), ShadowToast.getTextOfLatestToast());
        }
    }
}
