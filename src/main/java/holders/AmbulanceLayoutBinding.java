/*
 * Keeps two views of the language list screen, typed as View. Callers cast languageList back to
 * RecyclerView for list calls. The root layout passed in is not stored.
 */
package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the language list screen that its code uses.
 */
public final class AmbulanceLayoutBinding {
    public final View backButton;
    public final View languageList;

    public AmbulanceLayoutBinding(ConstraintLayout root, ImageView backButton, RecyclerView languageList) {
        this.backButton = backButton;
        this.languageList = languageList;
    }
}
