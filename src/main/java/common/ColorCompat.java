package common;

import android.content.Context;

/**
 * The app's colour lookup.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
