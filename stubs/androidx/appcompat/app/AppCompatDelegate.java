// Stand-in for AndroidX AppCompat's AppCompatDelegate (no Maven Central jar): passes window
// feature requests on to the platform dialog's window.
package androidx.appcompat.app;

import android.app.Dialog;

public class AppCompatDelegate {
    private final Dialog dialog;

    AppCompatDelegate(Dialog dialog) {
        this.dialog = dialog;
    }

    public boolean requestWindowFeature(int featureId) {
        return dialog.requestWindowFeature(featureId);
    }
}
