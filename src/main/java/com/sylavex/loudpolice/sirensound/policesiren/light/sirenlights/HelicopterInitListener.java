package com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights;

import adinit.AdInitListener;

/**
 * No-op: the ad is requested immediately, regardless of this callback.
 */
public final class HelicopterInitListener implements AdInitListener {
    @Override
    public final void onInitialized() {
    }
}
