// Stand-in for the in-app billing library's helper (not on Maven Central): there is no billing
// service here, so it never becomes ready and no purchase completes; the app stays unpaid. The
// handler's events are the ones a real service would send.
package billing;

import android.app.Activity;
import android.content.Context;

public class BillingHelper {
    public final Handler handler;

    /**
     * The keys are ignored, and onBillingInitialized is never called here.
     */
    public BillingHelper(Context context, String licenseKey, String merchantId, Handler handler) {
        this.handler = handler;
    }

    public static boolean isServiceAvailable(Context context) {
        return false;
    }

    public void purchase(Activity activity) {
    }

    public void release() {
    }

    public interface Handler {
        void onBillingInitialized();

        void onProductPurchased();
    }
}
