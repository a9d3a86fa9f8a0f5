// Stand-in for AndroidX CardView (no Maven Central jar): a plain FrameLayout.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends android.widget.FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
