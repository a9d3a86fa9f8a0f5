package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import request.LoadListener;

/**
 * Hides the given progress bar once the image load finishes or fails, so it never stays on screen.
 */
public final class AmbulancePlayProgressHider implements LoadListener<Drawable> {
    private final ProgressBar progressBar;

    public AmbulancePlayProgressHider(ProgressBar p) {
        progressBar = p;
    }

    @Override
    public void onLoaded(Object model) {
        this.progressBar.setVisibility(8);
    }

    @Override
    public void onFailed() {
        this.progressBar.setVisibility(8);
    }
}
