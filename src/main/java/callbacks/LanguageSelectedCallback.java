/*
 * Bridges a picked LanguageItem to LocaleHelper for the activity that shows the list.
 */
package callbacks;

import android.app.Activity;
import android.widget.Toast;

import language.LanguageItem;
import language.LocaleHelper;

/**
 * Applies the tapped language: it is kept for every later screen, a toast confirms it and the
 * language screen closes.
 */
public final class LanguageSelectedCallback {
    public final Activity activity;

    public LanguageSelectedCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * The locale is stored before the activity finishes, and the toast is built on the activity
     * while it is still alive.
     */
    public void onLanguageSelected(LanguageItem item) {
        LocaleHelper.setLocale(activity, item.code);
        Toast.makeText(activity, "Language Changed", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
