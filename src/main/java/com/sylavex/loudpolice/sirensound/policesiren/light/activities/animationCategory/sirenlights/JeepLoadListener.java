/*
 * Glide request listener used by the jeep screen whose failure and ready callbacks both do
 * nothing, so a load's outcome goes unobserved.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

public final class JeepLoadListener implements RequestListener<Drawable> {
    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void onResourceReady(Object resource) {
    }
}
