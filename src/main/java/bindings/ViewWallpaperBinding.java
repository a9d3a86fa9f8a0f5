/*
 * Gathers the wallpaper viewer's back button, shaped wallpaper image and menu button into final
 * fields, so the screen reaches each one through a single object after inflation.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of the wallpaper viewer layout.
 */
public final class ViewWallpaperBinding {
    public final ImageView backButton;
    public final ShapeableImageView wallpaperImage;
    public final ImageView menuButton;

    public ViewWallpaperBinding(LinearLayout rootView, ImageView backButton, ShapeableImageView wallpaperImage,
            ImageView menuButton) {
        this.backButton = backButton;
        this.wallpaperImage = wallpaperImage;
        this.menuButton = menuButton;
    }
}
