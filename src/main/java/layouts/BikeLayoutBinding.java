/*
 * Keeps the back button and the grid's RecyclerView from the wallpaper screen's views. The root
 * layout passed in is not stored.
 */
package layouts;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the wallpaper grid layout that WallpaperActivity uses.
 */
public final class BikeLayoutBinding {
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    public BikeLayoutBinding(ConstraintLayout rootView, ImageView backButton, RecyclerView recyclerView) {
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
