// Stand-in for Glide's RequestManagerRetriever (obfuscated form c(activity)): gives the
// activity's request manager.
package com.bumptech.glide;

import android.app.Activity;

public final class RequestManagerRetriever {
    public RequestManager c(Activity activity) {
        return new RequestManager(activity);
    }
}
