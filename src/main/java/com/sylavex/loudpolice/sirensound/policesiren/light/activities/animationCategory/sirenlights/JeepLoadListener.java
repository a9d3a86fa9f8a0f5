package com.sylavex.loudpolice.sirensound.policesiren.light.activities.animationCategory.sirenlights;

import android.graphics.drawable.Drawable;

import r1.c_2;

/**
 * Both callbacks are empty; playjeep has no progress bar to hide.
 */
public final class JeepLoadListener implements c_2<Drawable> {
    @Override
    public final void b() {
    }

    @Override
    public final void a(Object resource) {
        Drawable drawable = (Drawable) resource;
    }
}
