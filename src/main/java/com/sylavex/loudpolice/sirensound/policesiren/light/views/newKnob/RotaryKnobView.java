/*
 * Maps a touch's angle around the view's centre to a whole value from 0 to 100, then repaints and
 * reports that value. It draws a filled circle with a white line pointing at the value.
 * onTouchEvent and onDraw share the public value field and use inverse formulas, so the line
 * points where the finger is, within the 300-degree sweep.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.views.newKnob;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A knob turned by dragging round its centre: the pointer goes from 150 degrees left of the top
 * (value 0) to 150 degrees right of it (value 100), and each new value is reported to listener.
 */
public class RotaryKnobView extends View {
    public interface RotaryKnobListener {
        void onRotate(RotaryKnobView knob, int value);
    }

    public int value;
    public String name;
    public RotaryKnobListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RotaryKnobView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Degrees clockwise from the top, -180..180.
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        // Clamps the angle to plus or minus 150, shifts it to 0..300 and divides by 3. A touch
        // straight to the right is 90 degrees and gives (90 + 150) / 3 = 80, and straight up gives
        // 50. Below the knob, angles near plus or minus 180 clamp to 0 or 100, so there the value
        // jumps between the two ends.
        value = (int) Math.round((Math.max(-150, Math.min(150, angle)) + 150) / 3);
        invalidate();
        if (listener != null) {
            listener.onRotate(this, value);
        }
        // Claiming every event keeps the rest of the gesture coming to this view, and each move
        // and the lift update the value.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Taking 80% of the smaller half-size leaves a margin round the circle.
        float radius = Math.min(cx, cy) * 0.8f;
        paint.setColor(Color.parseColor("#455A64"));
        canvas.drawCircle(cx, cy, radius, paint);
        // Turns the value back into degrees from the top, so 50 gives 0 and 100 gives 150, and
        // then into a point on the radius. The y term is subtracted because screen y grows
        // downwards.
        double angle = Math.toRadians(value * 3 - 150);
        paint.setColor(Color.WHITE);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.sin(angle)), cy - (float) (radius * Math.cos(angle)), paint);
    }
}
