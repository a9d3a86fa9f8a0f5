// Stand-in for Glide's RequestListener, in the forms the app calls: onResourceReady(resource) when
// a load succeeds, onLoadFailed() when it fails.
package com.bumptech.glide.request;

public interface RequestListener<R> {
    void onResourceReady(Object resource);

    void onLoadFailed();
}
