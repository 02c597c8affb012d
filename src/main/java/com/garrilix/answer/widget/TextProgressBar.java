/*
 * A horizontal ProgressBar that draws "progress/max" centred over itself after the bar is drawn,
 * measuring the text again on each draw.
 */
package com.garrilix.answer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar with "progress/max" written in its middle.
 */
public class TextProgressBar extends ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        textPaint.setColor(Color.DKGRAY);
        // 11 scaled pixels turned into pixels, so the label follows the user's font size setting.
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getProgress() + "/" + getMax();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // x centres the measured width. The baseline sits half the text height below the middle,
        // so height 40 and text height 10 give a baseline at 25.
        canvas.drawText(text, (getWidth() - bounds.width()) / 2f, (getHeight() + bounds.height()) / 2f, textPaint);
    }
}
