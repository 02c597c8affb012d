/*
 * Draws a progress track: setProgress clamps the value to 0..100 and asks for a redraw. onMeasure
 * asks for a 12dp height. onDraw paints a faint full track, a white played part and a white dot at
 * the current position.
 */
package com.garrilix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal track with the played part filled and a round indicator at the current position.
 * Progress runs from 0 to 100.
 */
public class IndicatorProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int progress;

    public IndicatorProgressView(Context context) {
        this(context, null);
    }

    public IndicatorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes whatever the parent allows. Height asks for 12dp but gives way to an exact
        // or smaller limit from the parent.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (12 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot radius is 6dp, or half the height if the view is shorter than 12dp.
        float radius = Math.min(getHeight() / 2f, 6 * density);
        float cy = getHeight() / 2f;
        // Both ends are inset by the radius so the dot stays fully inside the view at 0 and at
        // 100.
        float start = getPaddingLeft() + radius;
        float end = getWidth() - getPaddingRight() - radius;
        // Example: width 200, no padding, radius 6. Then start is 6 and end is 194, so progress 50
        // puts x at 100.
        float x = start + (end - start) * progress / 100f;
        // The line is half the radius thick, and with round caps its ends look like small half
        // circles.
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawLine(start, cy, end, cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(start, cy, x, cy, paint);
        canvas.drawCircle(x, cy, radius, paint);
    }
}
