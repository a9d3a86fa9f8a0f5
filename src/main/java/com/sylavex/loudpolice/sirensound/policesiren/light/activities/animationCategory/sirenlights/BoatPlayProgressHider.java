/*
 * Used by boatplay to hide its progress bar when the image request reports a result, treating a
 * ready image and a failed load the same way.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

public final class BoatPlayProgressHider implements RequestListener<Drawable> {
    private final ProgressBar progressBar;

    public BoatPlayProgressHider(ProgressBar p) {
        progressBar = p;
    }

    @Override
    public void onResourceReady(Object resource) {
        // The delivered resource is ignored; only the end of loading matters here.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed() {
        this.progressBar.setVisibility(View.GONE);
    }
}
