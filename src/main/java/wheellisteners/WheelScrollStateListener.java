/*
 * Implementers must supply both methods; WheelScrollListener extends this interface without adding
 * any.
 */
package wheellisteners;

/**
 * Told by WheelView when a spin starts and when it has settled.
 */
public interface WheelScrollStateListener {
    void onScrollingStarted();

    void onScrollingFinished();
}
