package com.sylavex.loudpolice.sirensound.policesiren.light;

import android.app.Application;

/**
 * The application. Screens set these flags as they open.
 */
public class App extends Application {
    public static String statusFlag;
    public static String appOpenFlag;
}
