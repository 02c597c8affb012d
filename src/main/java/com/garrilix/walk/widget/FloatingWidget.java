/*
 * The view moves only through its translation, so its layout position stays fixed: a drag sets
 * translationX and translationY from the raw finger offset, a snap animates translationX, and init
 * zeroes both along with rotation. The swing is one ObjectAnimator on rotation, created by start
 * and ended by stopSwing, which stop, init and detaching all call. Touch handling claims moves and
 * the release only once a drag has begun; a down and an undragged up go on to the image view's own
 * handling, which produces the click.
 */
package com.garrilix.walk.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The home page's floating icon: start() shows it swinging, stop() hides it; it can be dragged, and in mode
 * 8 a released drag snaps it to the nearer side of its parent. A tap goes to its click listener. It shows its
 * description as its word.
 */
public class FloatingWidget extends AppCompatImageView {
    /**
     * Pixels the finger must move on either axis from its down point before the touch becomes a
     * drag.
     */
    private static final int SLOP = 20;
    private ObjectAnimator swing;
    /**
     * Read only by start, to skip showing on an activity that is finishing or destroyed; without
     * attach the check is skipped.
     */
    private Activity activity;
    private int mode;
    private float downX;
    private float downY;
    /**
     * Translation at the down, so a second drag continues from wherever the first one left the
     * view.
     */
    private float startX;
    private float startY;
    private boolean dragging;
    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingWidget(Context context) {
        super(context);
    }

    public FloatingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back to its place in the layout, not moving. */
    public void init() {
        stopSwing();
        setTranslationX(0f);
        setTranslationY(0f);
        setRotation(0f);
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void start() {
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        setVisibility(View.VISIBLE);
        stopSwing();
        // Rotates between -10° and 10°, 600 ms each way, reversing forever, so one full swing back
        // and forth takes 1.2 s.
        swing = ObjectAnimator.ofFloat(this, "rotation", -10f, 10f);
        swing.setDuration(600);
        swing.setRepeatMode(ValueAnimator.REVERSE);
        swing.setRepeatCount(ValueAnimator.INFINITE);
        swing.start();
    }

    public void stop() {
        stopSwing();
        setVisibility(View.GONE);
    }

    private void stopSwing() {
        if (swing != null) {
            swing.cancel();
            swing = null;
        }
        setRotation(0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // its word over its picture, as the placeholder art shows none; drawn here so it moves, swings and hides with it
        CharSequence word = getContentDescription();
        if (word != null) {
            wordPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            wordPaint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative, so this baseline centres the glyphs vertically: height 100,
            // ascent -11 and descent 3 give 54.
            canvas.drawText(word.toString(), getWidth() / 2f, (getHeight() - wordPaint.ascent() - wordPaint.descent()) / 2f, wordPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, so the offset does not change as the view moves under
                // the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once past the slop the touch stays a drag until the up, and the view jumps to
                // the full offset, slop included.
                if (dragging || Math.abs(dx) > SLOP || Math.abs(dy) > SLOP) {
                    dragging = true;
                    setTranslationX(startX + dx);
                    setTranslationY(startY + dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (mode == 8 && getParent() instanceof ViewGroup) {
                        int parentWidth = ((ViewGroup) getParent()).getWidth();
                        float center = getLeft() + getTranslationX() + getWidth() / 2f;
                        // Each target is a translation that puts the left edge at 0 or the right
                        // edge at the parent's width: with parent 1080, width 120 and left 900,
                        // they are -900 and 60.
                        float target = center < parentWidth / 2f ? -getLeft() : parentWidth - getWidth() - getLeft();
                        animate().translationX(target).setDuration(200).start();
                    }
                    // Consumed after a drag, so the release does not also count as a click.
                    return true;
                }
                break;
            default:
                break;
        }
        // The down also reaches here; the moves and the up arrive only if the view's own handling
        // accepts the down, as it does once a click listener makes the view clickable.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSwing();
        super.onDetachedFromWindow();
    }
}
