package wheel;

import wheellisteners.WheelScrollStateListener;

/**
 * Told by WheelView when a spin starts and when it has settled.
 */
public interface WheelScrollListener extends WheelScrollStateListener {
}
