/*
 * Draws a battery level as a ring. setProgress clamps the level to 0..100 and asks for a redraw.
 * onDraw fits a square into the view, draws an arc from the top clockwise in proportion to the
 * level, and writes the percentage in the middle.
 */
package com.garrilix.common.widget.charge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The charging screen's battery ring: an arc filled to the level with the percentage in its middle. */
public class HwChargingView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int progress;

    public HwChargingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeCap(Paint.Cap.ROUND);
        ring.setColor(Color.parseColor("#33FF66"));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    /** The battery level, 0 to 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring's square uses the shorter side and is centred along the longer one.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 20f;
        ring.setStrokeWidth(stroke);
        // The box is inset by one stroke width. For a 200×300 view, size is 200 and stroke is 10,
        // giving a box from (10,60) to (190,240).
        box.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        // -90° is twelve o'clock, and each percent is 3.6°, so 75% sweeps 270°.
        canvas.drawArc(box, -90, progress * 3.6f, false, ring);
        text.setTextSize(size / 6f);
        // Moving the baseline down by a third of the text size puts the digits roughly in the
        // vertical centre.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + text.getTextSize() / 3, text);
    }
}
