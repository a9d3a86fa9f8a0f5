package adapters;

import wheeladapters.AbstractWheelAdapter;

/**
 * The adapter base that the older wheel screen names: the same as AbstractWheelAdapter.
 */
public abstract class WheelAdapter extends AbstractWheelAdapter {
    protected WheelAdapter(int kind) {
        super(kind);
    }
}
