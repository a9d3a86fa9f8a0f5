// Stand-in for AndroidX ConstraintLayout's Guideline (no Maven Central jar): an invisible View that takes no room.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Guideline extends android.view.View {
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
