package com.sylavex.loudpolice.sirensound.policesiren.light.activities;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class and cannot load on SDK 35,
 * so the wallpaper tests use this one: it records the flags of each wallpaper set.
 */
@Implements(WallpaperManager.class)
public class RecordingWallpaperManager {
    public static int flags;

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
        flags = bitmap == null ? -1 : which;
        return 1;
    }
}
