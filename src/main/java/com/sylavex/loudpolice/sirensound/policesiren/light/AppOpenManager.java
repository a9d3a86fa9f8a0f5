/*
 * App builds this manager at process start. The constructor registers a lifecycle adapter that
 * wraps this manager with ProcessLifecycleOwner.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Asks for an app-open ad on each start of the app, while App.appOpenFlag is "yes" and the ads
 * were not removed.
 */
public class AppOpenManager {
    public final App app;

    public AppOpenManager(App app) {
        this.app = app;
        ProcessLifecycleOwner.observe(app, new AppOpenManager_LifecycleAdapter(this));
    }

    public void onStart() {
        // Both conditions must hold. Comparing from the "yes" side means a null flag simply skips
        // the ad, and a missing "name" preference reads as empty, so ads stay on.
        if ("yes".equals(App.appOpenFlag)
                && !app.getSharedPreferences("MyPrefsFile", App.MODE_PRIVATE).getString("name", "").equals("remove")) {
            AppOpenAd.load(app, app.getString(R.string.app_open_key), new AdRequest(new AdRequest.Builder()),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                    });
        }
    }
}
