/*
 * Holds the mixer screen's found views: a back button, a LockableScrollView, eight
 * RotaryKnobViews, eight CircleSegmentBars and one value text. The knobs report 0..100 and the
 * segment bars draw a level of 0..100, so a knob's value can be passed to a bar unchanged. Because
 * the scroll view's scrolling can be switched off, a knob drag need not scroll the page.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.loudpolice.sirensound.policesiren.light.views.LockableScrollView;
import com.sylavex.loudpolice.sirensound.policesiren.light.views.newKnob.RotaryKnobView;
import com.sylavex.loudpolice.sirensound.policesiren.light.views.segment.CircleSegmentBar;

/**
 * The views of the mixer layout that MixerActivity uses: the back button, the page's scroll view,
 * the eight knobs with their segment bars and the value text (the first of the eight texts).
 */
public final class MixerLayoutBinding {
    public final ImageView backButton;
    public final LockableScrollView scrollView;
    public final RotaryKnobView knob1;
    public final RotaryKnobView knob2;
    public final RotaryKnobView knob3;
    public final RotaryKnobView knob4;
    public final RotaryKnobView knob5;
    public final RotaryKnobView knob6;
    public final RotaryKnobView knob7;
    public final RotaryKnobView knob8;
    public final CircleSegmentBar segment1;
    public final CircleSegmentBar segment2;
    public final CircleSegmentBar segment3;
    public final CircleSegmentBar segment4;
    public final CircleSegmentBar segment5;
    public final CircleSegmentBar segment6;
    public final CircleSegmentBar segment7;
    public final CircleSegmentBar segment8;
    public final TextView valueText;

    /**
     * The seven trailing label texts and the root layout are accepted but not stored.
     */
    public MixerLayoutBinding(ConstraintLayout root, ImageView backButton,
            LockableScrollView scrollView, RotaryKnobView knob1, RotaryKnobView knob2,
            RotaryKnobView knob3, RotaryKnobView knob4, RotaryKnobView knob5,
            RotaryKnobView knob6, RotaryKnobView knob7, RotaryKnobView knob8,
            CircleSegmentBar segment1, CircleSegmentBar segment2, CircleSegmentBar segment3,
            CircleSegmentBar segment4, CircleSegmentBar segment5, CircleSegmentBar segment6,
            CircleSegmentBar segment7, CircleSegmentBar segment8, TextView valueText,
            TextView label1, TextView label2, TextView label3, TextView label4,
            TextView label5, TextView label6, TextView label7) {
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.knob1 = knob1;
        this.knob2 = knob2;
        this.knob3 = knob3;
        this.knob4 = knob4;
        this.knob5 = knob5;
        this.knob6 = knob6;
        this.knob7 = knob7;
        this.knob8 = knob8;
        this.segment1 = segment1;
        this.segment2 = segment2;
        this.segment3 = segment3;
        this.segment4 = segment4;
        this.segment5 = segment5;
        this.segment6 = segment6;
        this.segment7 = segment7;
        this.segment8 = segment8;
        this.valueText = valueText;
    }
}
