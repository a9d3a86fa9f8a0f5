/*
 * Receives helicopterplay's image request callbacks and ignores both, since that screen has no
 * progress bar to hide.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

public final class HelicopterPlayNoOpListener implements RequestListener<Drawable> {
    @Override
    public void onResourceReady(Object resource) {
    }

    @Override
    public void onLoadFailed() {
    }
}
