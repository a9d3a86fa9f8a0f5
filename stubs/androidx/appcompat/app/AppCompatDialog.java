// Stand-in for AndroidX AppCompat's AppCompatDialog (no Maven Central jar): the platform Dialog
// with the delegate that the app asks for window features.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    public AppCompatDelegate getDelegate() {
        return delegate;
    }
}
