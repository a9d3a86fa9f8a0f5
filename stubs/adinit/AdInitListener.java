// Stand-in for the ad wrapper's initialization listener (the app's ad library, not on Maven Central).
package adinit;

public interface AdInitListener {
    void onInitialized();
}
