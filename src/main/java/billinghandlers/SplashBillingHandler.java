/*
 * Implements BillingHelper.Handler for one activity. Readiness does nothing here, and a purchase
 * writes the flag through that activity's private preferences.
 */
package billinghandlers;

import android.app.Activity;

import billing.BillingHelper;

/**
 * The app's answers to billing events: a completed purchase removes the ads, which the screens
 * read as "name" = "remove" in "MyPrefsFile".
 */
public class SplashBillingHandler implements BillingHelper.Handler {
    public final Activity activity;

    public SplashBillingHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingInitialized() {
    }

    @Override
    public void onProductPurchased() {
        // apply() writes to disk asynchronously, but later reads of "name" in this process already
        // return "remove".
        activity.getSharedPreferences("MyPrefsFile", Activity.MODE_PRIVATE).edit().putString("name", "remove").apply();
    }
}
