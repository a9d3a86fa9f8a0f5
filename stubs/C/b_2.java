// Stand-in for AndroidX Core's ContextCompat under its obfuscated name b_2: the colour lookup.
package C;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
