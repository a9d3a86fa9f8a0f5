package wheel;

/**
 * Told by WheelView when a spin starts and when it has settled.
 */
public interface WheelScrollListener {
    void onScrollingStarted();

    void onScrollingFinished();
}
