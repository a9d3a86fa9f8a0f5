/*
 * Starts an AppOpenManager once per process in onCreate. The two static flags are plain shared
 * strings that start null whenever the process restarts.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.app.Application;

/**
 * The application. Screens set these flags as they open; its AppOpenManager asks for an app-open
 * ad on each start.
 */
public class App extends Application {
    public static String statusFlag;
    public static String appOpenFlag;

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
