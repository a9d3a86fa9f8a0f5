/*
 * Hides the progress bar that plplay passes in once its Glide image request ends, whether the load
 * failed or the drawable is ready.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

public final class PlayLoadListener implements RequestListener<Drawable> {

    /**
     * The spinner the activity makes visible before loading; this listener only ever hides it.
     */
    public final ProgressBar progressBar;

    public PlayLoadListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onLoadFailed() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResourceReady(Object resource) {
        progressBar.setVisibility(View.GONE);
    }
}
