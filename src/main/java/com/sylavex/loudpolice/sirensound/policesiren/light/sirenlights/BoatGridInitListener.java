package com.sylavex.loudpolice.sirensound.policesiren.light.sirenlights;

import adinit.AdInitListener;

/**
 * Empty callback; loading the ad does not depend on initialization finishing.
 */
public final class BoatGridInitListener implements AdInitListener {
    @Override
    public final void onInitialized() {
    }
}
