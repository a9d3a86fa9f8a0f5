/*
 * Passes both flags OR-ed into one mask, so a single setBitmap call covers the home and lock
 * screens.
 */
package wallpapers;

import android.app.WallpaperManager;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.ViewWallpaperActivity;

/**
 * Sets the shown wallpaper on the home and lock screens.
 */
public class BothScreensClickListener extends WallpaperSetter {
    public BothScreensClickListener(ViewWallpaperActivity activity) {
        super(activity, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }
}
