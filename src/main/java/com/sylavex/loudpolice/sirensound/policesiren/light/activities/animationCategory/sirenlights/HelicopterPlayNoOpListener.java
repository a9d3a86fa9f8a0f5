package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import android.graphics.drawable.Drawable;

import request.LoadListener;

/**
 * Load callbacks that do nothing, for a screen with no progress indicator to hide.
 */
public final class HelicopterPlayNoOpListener implements LoadListener<Drawable> {
    @Override
    public void onLoaded(Object model) {
    }

    @Override
    public void onFailed() {
    }
}
