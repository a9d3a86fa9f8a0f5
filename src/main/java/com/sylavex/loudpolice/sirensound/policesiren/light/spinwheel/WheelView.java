/*
 * Keeps at most three children, which showItems rebuilds around currentItem on every change. A
 * spin runs a Scroller over 100 vertical steps per item. The posted spinStep polls it about once a
 * frame, turns the offset into an item index counted from spinStartItem and moves there through
 * setCurrentItem. Item and settle listeners therefore hear every step, while scroll-state
 * listeners hear only the start and a natural end. The cyclic flag decides both the wrapping and
 * which neighbours appear.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.spinwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelSettleListener;
import wheeladapters.AbstractWheelAdapter;
import wheellisteners.WheelScrollFinishedListener;
import wheellisteners.WheelScrollStateListener;

/**
 * A vertical wheel of the adapter's items: the current item shows between its neighbours. A spin
 * scrolls it a number of items over a time; then it settles on an item and tells its listeners.
 */
public class WheelView extends LinearLayout {
    /** Scroller steps per item. */
    private static final int ITEM_STEPS = 100;
    /**
     * Milliseconds used when scroll is called without a time.
     */
    private static final int SPIN_TIME = 2000;
    /** Holds the scroller of the latest wheel; force-finishing it stops that wheel's spin. */
    public static final WheelScroller wheelScroller = new WheelScroller();
    public static final WheelScroller sharedState = wheelScroller;

    public final List<WheelScrollFinishedListener> changingListeners = new ArrayList<>();
    public final List<WheelScrollStateListener> scrollingListeners = new ArrayList<>();
    public final List<WheelSettleListener> settleListeners = new ArrayList<>();
    /**
     * An alias of scrollingListeners, so adding a listener through either name registers it for
     * both start and finish calls.
     */
    public final List<WheelScrollStateListener> scrollListeners = scrollingListeners;

    private final Scroller scroller;
    private AbstractWheelAdapter adapter;
    private int currentItem;
    private int spinStartItem;
    private boolean cyclic;

    private final Runnable spinStep = new Runnable() {
        @Override
        public void run() {
            // False once the scroller was force-finished: the wheel stops where it is.
            if (!scroller.computeScrollOffset()) {
                return;
            }
            // Rounds to the nearest item: 250 steps from item 3 gives 3 + round(2.5) = 6, which a
            // cyclic wheel wraps if it is past the end.
            setCurrentItem(spinStartItem + Math.round(scroller.getCurrY() / (float) ITEM_STEPS));
            if (!scroller.isFinished()) {
                postDelayed(this, 16);
                return;
            }
            // Reached only when the scroll ends by itself; after a forced finish, the early return
            // skips these calls.
            for (WheelScrollStateListener listener : scrollingListeners) {
                listener.onScrollingFinished();
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        scroller = new Scroller(context);
        wheelScroller.scroller = scroller;
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        // Keeps the index inside the new count, so 7 with 5 items becomes 2, and an empty adapter
        // gives 0. No listener is told.
        currentItem = count == 0 ? 0 : currentItem % count;
        showItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * A cyclic wheel wraps the index into the items; otherwise an index outside them is ignored.
     * A change tells the changing and settle listeners.
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (cyclic && count > 0) {
            index = Math.floorMod(index, count);
        }
        // A wheel with no adapter or no items ignores every index, and setting the current index
        // again sends no events.
        if (index < 0 || index >= count || index == currentItem) {
            return;
        }
        currentItem = index;
        showItems();
        for (WheelScrollFinishedListener listener : changingListeners) {
            listener.onItemChanged();
        }
        for (WheelSettleListener listener : settleListeners) {
            listener.onSettled();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        showItems();
    }

    public void scroll(int distance) {
        scroll(distance, SPIN_TIME);
    }

    /**
     * Spins the wheel by distance items over time milliseconds.
     */
    public void scroll(int distance, int time) {
        removeCallbacks(spinStep);
        wheelScroller.scroller = scroller;
        spinStartItem = currentItem;
        // Spinning 12 items scrolls y from 0 to 1200 steps; a negative distance turns the wheel
        // the other way.
        scroller.startScroll(0, 0, 0, distance * ITEM_STEPS, time);
        for (WheelScrollStateListener listener : scrollingListeners) {
            listener.onScrollingStarted();
        }
        post(spinStep);
    }

    private void showItems() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // With 10 items at item 0, a non-cyclic wheel shows items 0 and 1, and a cyclic one shows
        // items 9, 0 and 1.
        for (int index = currentItem - 1; index <= currentItem + 1; index++) {
            if (count > 0 && (cyclic || index >= 0 && index < count)) {
                addView(adapter.getItem(Math.floorMod(index, count), getContext()));
            }
        }
    }

    public static final class WheelScroller {
        public Scroller scroller;

        public void reset() {
            // Needs a wheel to have been built first, since only WheelView sets scroller.
            scroller.forceFinished(true);
        }
    }
}
