/*
 * Holds views of one screen that have already been found, so callers use fields instead of
 * lookups. The constructor only assigns each argument to its field of the same name, and the root
 * layout argument is not stored. Each description comes as a layout, a card and a text.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_animation: the back image, the arrow and the two description cards with their
 * titles and bodies.
 */
public final class ActivityAnimationBinding {
    public final ImageButton arrowButton;
    public final ShapeableImageView backImage;
    /**
     * The sup and siren descriptions each have their own layout, card and text field, and callers
     * address each set by its prefix.
     */
    public final LinearLayout supDescriptionLayout;
    public final LinearLayout sirenDescriptionLayout;
    public final CardView supDescriptionCard;
    public final TextView supDescriptionText;
    public final TextView sirenDescriptionText;
    public final CardView sirenDescriptionCard;

    public ActivityAnimationBinding(ConstraintLayout root, ImageButton arrowButton,
            ShapeableImageView backImage, LinearLayout supDescriptionLayout,
            LinearLayout sirenDescriptionLayout, CardView supDescriptionCard,
            TextView supDescriptionText, TextView sirenDescriptionText,
            CardView sirenDescriptionCard) {
        this.arrowButton = arrowButton;
        this.backImage = backImage;
        this.supDescriptionLayout = supDescriptionLayout;
        this.sirenDescriptionLayout = sirenDescriptionLayout;
        this.supDescriptionCard = supDescriptionCard;
        this.supDescriptionText = supDescriptionText;
        this.sirenDescriptionText = sirenDescriptionText;
        this.sirenDescriptionCard = sirenDescriptionCard;
    }
}
