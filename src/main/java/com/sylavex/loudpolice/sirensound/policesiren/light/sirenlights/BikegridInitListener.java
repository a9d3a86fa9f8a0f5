package com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights;

import adinit.AdInitListener;

/**
 * Does nothing; the ad request is sent without waiting for this callback.
 */
public final class BikegridInitListener implements AdInitListener {
    @Override
    public final void onInitialized() {
    }
}
