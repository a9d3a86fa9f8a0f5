/*
 * A single callback named onItemChanged with no arguments, so the listener is not told which item.
 */
package wheellisteners;

/**
 * Told by WheelView each time its current item changes.
 */
public interface WheelScrollFinishedListener {
    void onItemChanged();
}
