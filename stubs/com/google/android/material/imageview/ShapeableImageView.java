// Stand-in for Material's ShapeableImageView (no Maven Central jar): the platform ImageView (no shape clipping).
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeableImageView extends android.widget.ImageView {
    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
