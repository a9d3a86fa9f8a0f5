/*
 * Base of the three screen listeners, each of which supplies only the flags mask. onClick decodes
 * the drawable at the activity's selectedPosition and hands it to WallpaperManager.
 */
package wallpapers;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.sylavex.loudpolice.sirensound.policesiren.light.activities.wallpaper.ViewWallpaperActivity;

import java.io.IOException;

/**
 * Sets the wallpaper that ViewWallpaperActivity shows on the screens of the given
 * WallpaperManager flags, then reports it through onWallpaperApplied.
 */
class WallpaperSetter implements View.OnClickListener {
    private final ViewWallpaperActivity activity;
    private final int which;

    WallpaperSetter(ViewWallpaperActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        try {
            // The null crop hint means the whole bitmap is used, and true lets the system back the
            // image up for restore.
            WallpaperManager.getInstance(activity).setBitmap(BitmapFactory.decodeResource(activity.getResources(),
                    activity.wallpaperIcons[activity.selectedPosition]), null, true, which);
            // Reached only when setBitmap returns without an IOException.
            ViewWallpaperActivity.onWallpaperApplied(activity);
        } catch (IOException e) {
            Toast.makeText(activity, "Error!", Toast.LENGTH_SHORT).show();
        }
    }
}
