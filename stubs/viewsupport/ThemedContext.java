// Stand-in for AppCompat's ContextThemeWrapper (obfuscated as viewsupport.ThemedContext).
package viewsupport;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
