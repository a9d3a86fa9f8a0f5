/*
 * A single callback with no arguments, so the listener is not given an item index.
 */
package wheel;

/**
 * Told by WheelView each time its current item changes.
 */
public interface WheelSettleListener {
    void onSettled();
}
