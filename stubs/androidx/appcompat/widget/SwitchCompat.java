// Stand-in for AndroidX AppCompat's SwitchCompat (no Maven Central jar): the platform Switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Switch;

public class SwitchCompat extends Switch {
    public SwitchCompat(Context context) {
        super(context);
    }
}
