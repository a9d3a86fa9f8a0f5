/*
 * Supplies FLAG_LOCK alone to WallpaperSetter, so this call leaves the home screen's wallpaper as
 * it is.
 */
package wallpapers;

import android.app.WallpaperManager;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.ViewWallpaperActivity;

/**
 * Sets the shown wallpaper on the lock screen.
 */
public class LockScreenClickListener extends WallpaperSetter {
    public LockScreenClickListener(ViewWallpaperActivity activity) {
        super(activity, WallpaperManager.FLAG_LOCK);
    }
}
