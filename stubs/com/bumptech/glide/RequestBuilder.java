// Stand-in for Glide's RequestBuilder: into() posts the load to the main looper, as Glide hands
// its image over after the current step of the main thread; the load sets the drawable resource on
// the view, starts it when it is animated, and reports success or failure to the listener that
// listener() added.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

public final class RequestBuilder<T> {
    private final Context context;
    private final int resId;
    private RequestListener<T> listener;

    RequestBuilder(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * This returns nothing here, where Glide returns the view target, and an earlier load on the
     * same view is never cleared.
     */
    public void into(ImageView view) {
        new Handler(Looper.getMainLooper()).post(() -> load(view));
    }

    private void load(ImageView view) {
        Drawable drawable;
        try {
            drawable = context.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            drawable = null;
        }
        if (drawable == null) {
            if (listener != null) listener.onLoadFailed();
            return;
        }
        view.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        if (listener != null) listener.onResourceReady(drawable);
    }
}
