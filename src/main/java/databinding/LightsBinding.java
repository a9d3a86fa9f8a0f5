/*
 * Holds the found views of the lights screen under the names its code uses. The constructor only
 * copies each argument into the field of the same name and drops the root layout. Image views
 * cover the swatches and lights, and two SeekBars cover the volume and speed bars.
 */
package databinding;

import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of activity_lights that CustomLightsActivity uses: the back button, the five colour
 * swatches, the three lights and the volume and speed bars.
 */
public final class LightsBinding {
    public final ImageView backimage;
    public final ImageView appcompat2;
    /**
     * appcompat3id alone is a ShapeableImageView, so it can carry a shaped outline; the rest are
     * plain ImageViews.
     */
    public final ShapeableImageView appcompat3id;
    public final ImageView imageBlur;
    public final ImageView img;
    public final ImageView red;
    public final ImageView redlight;
    public final ImageView appcompat5;
    public final SeekBar seekBar;
    public final SeekBar seekBar2;
    public final ImageView white;

    public LightsBinding(ConstraintLayout root, ImageView backimage, ImageView appcompat2,
            ShapeableImageView appcompat3id, ImageView imageBlur, ImageView img, ImageView red,
            ImageView redlight, ImageView appcompat5, SeekBar seekBar, SeekBar seekBar2,
            ImageView white) {
        this.backimage = backimage;
        this.appcompat2 = appcompat2;
        this.appcompat3id = appcompat3id;
        this.imageBlur = imageBlur;
        this.img = img;
        this.red = red;
        this.redlight = redlight;
        this.appcompat5 = appcompat5;
        this.seekBar = seekBar;
        this.seekBar2 = seekBar2;
        this.white = white;
    }
}
