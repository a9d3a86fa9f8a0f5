// Stand-in for Glide's RequestManager: starts a request for a drawable resource.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /**
     * Only resource ids load here, with no caching.
     */
    public RequestBuilder<Drawable> load(Integer resId) {
        return new RequestBuilder<>(context, resId);
    }
}
