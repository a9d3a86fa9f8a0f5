// Stand-in for Glide (an AAR, not usable here): the entry points the app calls, handing out
// request managers that load drawable resources into image views.
package com.bumptech.glide;

import android.app.Activity;

public final class Glide {
    private Glide() {
    }

    /**
     * Each call makes a new manager that is not bound to the activity's lifecycle.
     */
    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}
