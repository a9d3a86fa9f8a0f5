/*
 * Opens the activity's existing dialog for any menu item, since the item is never inspected.
 * Returning true marks the click as handled.
 */
package wallpapers;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.ViewWallpaperActivity;

/**
 * The wallpaper popup menu's listener: its item opens the activity's set-wallpaper dialog.
 */
public class WallpaperMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final ViewWallpaperActivity activity;

    public WallpaperMenuListener(ViewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.dialog.show();
        return true;
    }
}
