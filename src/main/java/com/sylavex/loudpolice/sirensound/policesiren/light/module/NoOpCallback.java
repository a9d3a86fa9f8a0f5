package com.sylavex.loudpolice.sirensound.policesiren.light.module;

import k4.b_2;

// Listener passed to the ads initialization; the result is not used.
public final class NoOpCallback implements b_2 {

    /**
     * Empty body: calling it changes no state in this package.
     */
    @Override
    public final void a() {
        // Do nothing
    }
}
