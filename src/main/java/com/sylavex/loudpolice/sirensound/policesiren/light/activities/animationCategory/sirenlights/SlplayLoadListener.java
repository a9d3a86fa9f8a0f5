package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import r1.c_2;

/**
 * Both callbacks hide the progress bar, so it goes away whichever one is called.
 */
public final class SlplayLoadListener implements c_2<Drawable> {

    public final ProgressBar progressBar;

    /**
     * Holds the bar that slplay made visible.
     */
    public SlplayLoadListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void b() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void a(Object resource) {
        Drawable drawable = (Drawable) resource;
        progressBar.setVisibility(View.GONE);
    }
}
