/*
 * Forwards lifecycle events to AppOpenManager, calling its onStart only for ON_START and ignoring
 * every other event as well as the on-any pass.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        appOpenManager = receiver;
    }

    /**
     * With a logger, bit 1 of the "onStart" entry records that the call was made. The first
     * ON_START sees mask 0, stores 1 and calls onStart; a repeat through the same logger sees 1
     * and returns. Without a logger, onStart runs on every ON_START.
     */
    @Override
    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched through this logger
                Integer previous = logger.calledMethods.get("onStart");
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
