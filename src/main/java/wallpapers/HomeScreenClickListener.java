/*
 * Supplies FLAG_SYSTEM alone to WallpaperSetter, so this call leaves the lock screen's wallpaper
 * alone.
 */
package wallpapers;

import android.app.WallpaperManager;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.ViewWallpaperActivity;

/**
 * Sets the shown wallpaper on the home screen.
 */
public class HomeScreenClickListener extends WallpaperSetter {
    public HomeScreenClickListener(ViewWallpaperActivity activity) {
        super(activity, WallpaperManager.FLAG_SYSTEM);
    }
}
