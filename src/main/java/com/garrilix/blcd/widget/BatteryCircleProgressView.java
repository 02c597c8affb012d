/*
 * setPercentage and setStartAngle store a value and call invalidate, and onDraw reads both on the
 * next draw. It paints the full track first and then the charge arc over it, using one shared
 * stroke paint.
 */
package com.garrilix.blcd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery ring: a faint full circle with the charged share (percentage 0..100) drawn as an arc from the
 * start angle (degrees, clockwise from 3 o'clock).
 */
public class BatteryCircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percentage;
    private int startAngle = 90;

    public BatteryCircleProgressView(Context context) {
        this(context, null);
    }

    public BatteryCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 8 dp; at density 2.0 that is 16 px.
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setPercentage(float percentage) {
        // For example, 150 becomes 100 and -5 becomes 0, so the sweep stays within 0 to 360
        // degrees.
        this.percentage = Math.max(0f, Math.min(100f, percentage));
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the whole stroke inside the padded area instead
        // of clipping it at the edges.
        float half = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setColor(Color.parseColor("#3343DD44"));
        canvas.drawOval(oval, paint);
        paint.setColor(Color.parseColor("#43DD44"));
        // The sweep is percentage × 3.6, so 50 gives 180 degrees. With the default start of 90,
        // the arc begins at 6 o'clock.
        canvas.drawArc(oval, startAngle, percentage * 3.6f, false, paint);
    }
}
