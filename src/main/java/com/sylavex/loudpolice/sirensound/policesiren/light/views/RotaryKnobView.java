/*
 * Adds no behaviour of its own, so layouts and code that use this package's name get the newKnob
 * knob's touch handling and drawing.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older package's name for the rotary knob.
 */
public class RotaryKnobView extends com.sylavex.loudpolice.sirensound.policesiren.light.views.newKnob.RotaryKnobView {
    public RotaryKnobView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
