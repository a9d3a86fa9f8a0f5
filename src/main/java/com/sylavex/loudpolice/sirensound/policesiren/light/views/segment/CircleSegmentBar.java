/*
 * Draws a level as a ring: first a full grey circle, then an arc whose length is proportional to
 * progress. Both are strokes around one square centred in the view. Every setter stores its value
 * and calls invalidate, so a change shows on the next draw. onDraw rebuilds the rectangle from the
 * fields each time and caches nothing between draws.
 */
package com.sylavex.loudpolice.sirensound.policesiren.light.views.segment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows a level of 0..100 as an arc in progressColor over a grey background ring.
 */
public class CircleSegmentBar extends View {
    public int progress;
    public int progressColor = Color.WHITE;
    private int circleViewPadding;
    /**
     * Largest ring size in pixels. It starts at 0, so until setWidth is called the ring has no
     * size.
     */
    private int width;
    private float widthProgressBackground;
    private float widthProgressBarLine;
    private StartPosition startPosition = StartPosition.DEFAULT;
    private boolean linearGradientProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleSegmentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setCircleViewPadding(int padding) {
        circleViewPadding = padding;
        invalidate();
    }

    public void setWidth(int width) {
        this.width = width;
        invalidate();
    }

    public void setWidthProgressBackground(float width) {
        widthProgressBackground = width;
        invalidate();
    }

    public void setWidthProgressBarLine(float width) {
        widthProgressBarLine = width;
        invalidate();
    }

    public void setStartPositionInDegrees(StartPosition position) {
        startPosition = position;
        invalidate();
    }

    public void setLinearGradientProgress(boolean gradient) {
        linearGradientProgress = gradient;
        invalidate();
    }

    /** Shows level (0..100) in the given colour. */
    public void setProgress(int level, int color) {
        progress = level;
        progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 200x300 view with width 180, strokes of 10 and 20 and padding 5 gives size
        // 180 and inset 5 + 10 = 15. So left = 10 + 15 = 25 and top = 60 + 15 = 75, and the ring
        // box runs from (25,75) to (175,225).
        float size = Math.min(width, Math.min(getWidth(), getHeight()));
        // Insetting by half the wider stroke keeps both strokes inside the square, because a
        // stroke straddles the edge of the rectangle.
        float inset = circleViewPadding + Math.max(widthProgressBackground, widthProgressBarLine) / 2;
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        RectF ring = new RectF(left, top, left + size - 2 * inset, top + size - 2 * inset);
        // The shared paint may still hold the gradient from the previous draw, and clearing it
        // keeps the background ring plain grey.
        paint.setShader(null);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(widthProgressBackground);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(progressColor);
        paint.setStrokeWidth(widthProgressBarLine);
        // The gradient runs from corner to corner of the ring's box, white at top-left to
        // progressColor at bottom-right, and it replaces the plain colour.
        if (linearGradientProgress) {
            paint.setShader(new LinearGradient(ring.left, ring.top, ring.right, ring.bottom,
                    Color.WHITE, progressColor, Shader.TileMode.CLAMP));
        }
        // The sweep is progress times 3.6, so 100 is a full circle and 25 a quarter. With DEFAULT
        // the arc starts at the top and runs clockwise. Progress is not clamped.
        canvas.drawArc(ring, startPosition.degrees, progress * 3.6f, false, paint);
    }
}
