// Stand-in for AndroidX ConstraintLayout (no Maven Central jar): a LinearLayout that stacks its children from the top (no constraints are solved).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends android.widget.LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
