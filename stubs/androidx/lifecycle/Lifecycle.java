// Stand-in for AndroidX Lifecycle's Lifecycle (an AAR, not usable here): its events.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        /**
         * Only ON_START exists here; AndroidX defines every lifecycle event.
         */
        ON_START
    }
}
