package common;

import android.content.Context;

/**
 * The app's colour lookup: the library's (C.b_2).
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return C.b_2.getColor(context, colorRes);
    }
}
