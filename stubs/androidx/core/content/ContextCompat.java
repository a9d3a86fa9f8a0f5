// Stand-in for AndroidX Core's ContextCompat (an AAR, not usable here): the colour lookup.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
