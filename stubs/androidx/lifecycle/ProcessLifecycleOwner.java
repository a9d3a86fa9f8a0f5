// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (an AAR, not usable here): when an
// activity starts while none of the process's activities is started, it dispatches ON_START to
// the adapter, with a new logger, then the ON_ANY pass.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    private final GeneratedAdapter adapter;
    private int started;

    private ProcessLifecycleOwner(GeneratedAdapter adapter) {
        this.adapter = adapter;
    }

    public static void observe(Application application, GeneratedAdapter adapter) {
        application.registerActivityLifecycleCallbacks(new ProcessLifecycleOwner(adapter));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Fires at each rise from zero started activities. AndroidX delays ON_STOP so a quick
        // restart sends no new ON_START, and it also sends the other events.
        if (started++ == 0) {
            MethodCallsLogger logger = new MethodCallsLogger();
            adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
            adapter.callMethods(Lifecycle.Event.ON_START, true, logger);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
