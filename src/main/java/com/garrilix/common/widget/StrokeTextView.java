/*
 * Draws outlined text by running TextView's own onDraw twice: first a stroked pass in the stroke
 * colour, then a filled pass in the view's own colours. Between the passes it swaps the text
 * colour and paint style. The drawingStroke flag stops invalidate from scheduling another draw
 * while those swaps happen.
 */
package com.garrilix.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with an outline: the text is drawn once stroked in the stroke colour, then filled in its own colour.
 */
public class StrokeTextView extends AppCompatTextView {

    private int strokeColor = Color.parseColor("#B3541B");
    private float strokeWidth;
    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The outline defaults to 2dp in pixels.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a zero or negative width, the text is drawn once with no outline.
        if (strokeWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The whole colour state list is saved, so the fill pass gets back every state's colour,
        // not only the current one.
        ColorStateList textColors = getTextColors();
        Paint paint = getPaint();
        drawingStroke = true;
        // setTextColor would normally ask for a redraw, but with drawingStroke set, the invalidate
        // override drops that request.
        setTextColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        // Round joins keep the outline's corners from forming sharp spikes.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Style and width are reset so the fill pass draws plain glyphs, not thickened ones.
        paint.setStrokeWidth(0);
        setTextColor(textColors);
        // The flag is cleared only after the colour is restored, so both colour swaps skip the
        // redraw.
        drawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // Swapping the text colour while drawing would otherwise schedule another draw.
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
