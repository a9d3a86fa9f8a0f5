package common;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The app's colour lookup: the library's (ContextCompat).
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    /**
     * Resolves a colour resource id to an ARGB int through ContextCompat, which picks the right
     * platform call for the running API level.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
