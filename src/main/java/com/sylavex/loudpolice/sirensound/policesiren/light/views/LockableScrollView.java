/*
 * Keeps one flag that every touch callback checks, so scrolling can be switched off and on at run
 * time. A change made through setScrollingEnabled takes effect from the next touch event, and a
 * gesture already underway is cut off at once.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose scrolling can be turned off (while a finger turns a knob).
 */
public class LockableScrollView extends ScrollView {
    private boolean scrollingEnabled = true;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With scrolling off, this returns false without calling super, so the scroll view neither
        // takes touches from its children nor scrolls. Its children, such as a knob being dragged,
        // keep every move.
        return scrollingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollingEnabled && super.onTouchEvent(event);
    }
}
