// Stand-in for AndroidX Lifecycle's GeneratedAdapter (an AAR, not usable here): an observer's
// generated adapter, called once for an event and once more for the ON_ANY pass (onAny true).
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
