/*
 * Progress is an integer from 0 to maxProgress, drawn as a coloured arc over a faint full ring.
 * One Runnable, posted on the view's own queue, raises it by one and re-posts itself until the
 * maximum. restart is the only place that schedules it, and only while attached, so detaching
 * stops the count and attaching resumes it from the current value. setMaxProgress and any drop in
 * progress reschedule the tick.
 */
package com.garrilix.walk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.RewardListener;

/**
 * Ring around the reward widget. While it is attached it fills by one each second; when it reaches the
 * maximum it tells the RewardListener once and waits until setProgress starts a new cycle.
 */
public class CustomCircleProgressBar extends View {
    private static final long TICK = 1000L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    /**
     * With the default 6, a cycle from 0 takes six seconds.
     */
    private int maxProgress = 6;
    private RewardListener rewardListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (progress < maxProgress) {
                setProgress(progress + 1);
            }
            // Checked again after the step, so the tick that reaches the maximum posts no further
            // tick.
            if (progress < maxProgress) {
                postDelayed(this, TICK);
            }
        }
    };

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void setRewardListener(RewardListener listener) {
        this.rewardListener = listener;
    }

    public void setMaxProgress(int max) {
        // At least 1, so the sweep in onDraw never divides by zero.
        maxProgress = Math.max(1, max);
        restart();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        int old = progress;
        progress = Math.max(0, Math.min(value, maxProgress));
        invalidate();
        // Fires only when this call crosses into the maximum, not when the maximum is set again.
        if (progress == maxProgress && old < maxProgress && rewardListener != null) {
            rewardListener.onRewardTaskFinished();
        }
        // A lowered value starts a new cycle; raising it keeps the running schedule.
        if (progress < old) {
            restart();
        }
    }

    private void restart() {
        removeCallbacks(tick);
        if (isAttachedToWindow() && progress < maxProgress) {
            postDelayed(tick, TICK);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FFFFC107"));
        // The sweep starts at the top (-90°) and runs clockwise: 3 of 6 gives 180°.
        canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, paint);
    }
}
