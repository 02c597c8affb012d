/*
 * Draws an animated stripe bar: each frame fills a pill shape in orange, lays lighter slanted
 * stripes across it, then moves the stripes 1dp and requests the next frame while the view is
 * shown.
 */
package com.garrilix.common.widget.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded bar filled with slanted stripes that keep sliding while it is shown (a busy indicator).
 */
public class StripeProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final float density;
    private float offset;

    public StripeProgressBar(Context context) {
        this(context, null);
    }

    public StripeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (10 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        rect.set(0, 0, w, h);
        clip.reset();
        // A corner radius of half the height turns the bar's ends into semicircles.
        clip.addRoundRect(rect, h / 2f, h / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        canvas.drawColor(Color.parseColor("#FFB129"));
        paint.setColor(Color.parseColor("#FFD66B"));
        // Stripes are as wide as the bar is tall. Each rises h over a run of h, so it leans at
        // 45°, and the gaps are the same width as the stripes.
        float stripe = h;
        // The first stripe starts far enough left that the slanted edge covers x=0 at any offset.
        // With h=30 and offset 0, stripes start at -90 and step by 60 until x reaches w+30.
        for (float x = offset - 2 * stripe - h; x < w + h; x += 2 * stripe) {
            Path p = new Path();
            p.moveTo(x, h);
            p.lineTo(x + h, 0);
            p.lineTo(x + h + stripe, 0);
            p.lineTo(x + stripe, h);
            p.close();
            canvas.drawPath(p, paint);
        }
        canvas.restoreToCount(save);
        // Animation stops when the height is 0 or the view is not shown. The next draw starts it
        // again.
        if (h > 0 && isShown()) {
            // The offset wraps at one pattern period, so the stripes loop without a jump. At
            // density 3 with h=30, it runs 0, 3, … 57, then back to 0.
            offset = (offset + density) % (2 * stripe);
            postInvalidateOnAnimation();
        }
    }
}
