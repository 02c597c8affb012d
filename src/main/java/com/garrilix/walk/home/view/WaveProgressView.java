/*
 * Custom View that fills its area from the bottom up to progress/max with two scrolling sine-wave
 * layers, clipped to a shape whose bottom edge curves down. onSizeChanged must run before drawing:
 * it samples one wave period per pixel column, builds the clip path and scales scroll speeds to
 * the width. Each onDraw rotates the samples by per-layer offsets, paints them column by column,
 * advances the offsets and requests the next frame. start() adds a repeating animator that sweeps
 * progress from 3 to 100, and stop() halts it.
 */
package com.garrilix.walk.home.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.garrilix.walk.R;

public class WaveProgressView extends View {

    protected Context context;
    /**
     * Wave color used when the layout sets no wave_color attribute.
     */
    private final int defaultColor = Color.parseColor("#a1ccf2");

    // 画笔
    private Paint frontPaint;
    private Paint backPaint;
    /**
     * 基础wave坐标集合
     */
    private float[] baseWaves;
    /**
     * wave坐标集合
     */
    private float[] frontWaves;
    private float[] backWaves;

    // 颜色
    private int waveColor;
    // wave偏移量
    private int frontOffset;
    /**
     * Column shift of the back layer; onDraw keeps it within 0 to viewWidth, and a value equal to
     * the width gives the same rotation as 0.
     */
    private int backOffset;
    // wave移动速度
    private int frontSpeed;
    private int backSpeed;
    // 最大进度，默认100
    private int max;
    // 进度 0~
    private int progress;
    // wave高度
    private float waveHeight;
    private Path clipPath;
    private int viewHeight;
    private int viewWidth;

    /**
     * While true, animator updates no longer change progress; set by stop and cleared by start.
     */
    private boolean stopped;

    private ValueAnimator animator;
    /**
     * Runs at each animator repeat, once per 3500 ms cycle, and survives start() calls because
     * only the animator is rebuilt.
     */
    private Runnable animatorRepeatListener;

    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    /**
     * 坐标整体移动
     */
    private void shiftWaves() {
        // Rotates baseWaves left by frontOffset, so front[i] = base[(i + offset) % length]; with
        // 300 samples and offset 10, front[0] = base[10] and front[290] = base[0]. The offset must
        // lie between 0 and the length.
        for (int i = 0; i < baseWaves.length - frontOffset; i++) {
            frontWaves[i] = baseWaves[i + frontOffset];
        }
        for (int i = baseWaves.length - frontOffset, n = 0; i < baseWaves.length; i++, n++) {
            frontWaves[i] = baseWaves[n];
        }

        // The same rotation for the back layer with its own offset.
        for (int i = 0; i < baseWaves.length - backOffset; i++) {
            backWaves[i] = baseWaves[i + backOffset];
        }
        for (int i = baseWaves.length - backOffset, n = 0; i < baseWaves.length; i++, n++) {
            backWaves[i] = baseWaves[n];
        }
    }

    /**
     * Truncates to int; at density 3, 4, 6 and 330 dp become 12, 18 and 990 px.
     */
    private int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void initAnimator() {
        // Progress runs from 3 to 100 regardless of max, linearly over 3500 ms and repeating
        // forever; at 1750 ms the value is 51.5 and progress becomes 51.
        animator = ValueAnimator.ofFloat(3,100);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Checked on every frame, so after stop the view keeps its last progress even if
                // another update arrives.
                if (!stopped) {
                    setProgress((int) value);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if(animatorRepeatListener!=null){
                    animatorRepeatListener.run();
                }
            }
        });
    }

    /**
     * Runs from the constructor, so the paints and clipPath exist before any size change or draw;
     * wave_height defaults to 15 px, max to 100 and progress to 0.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveProgressView);
        waveColor = a.getColor(R.styleable.WaveProgressView_wave_color, defaultColor);
        max = a.getInt(R.styleable.WaveProgressView_wave_max, 100);
        waveHeight = a.getDimension(R.styleable.WaveProgressView_wave_height, 15);
        clipPath = new Path();

        frontPaint = new Paint();
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setColor(waveColor);
        frontPaint.setAntiAlias(false);
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(waveColor);
        backPaint.setAntiAlias(false);
        PorterDuffXfermode pdf = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        int mProgress = a.getInt(R.styleable.WaveProgressView_wave_progress, 0);
        setProgress(mProgress);
        a.recycle();
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clip between save and restore limits painting to the curved-bottom shape.
        canvas.save();
        // our path
        canvas.clipPath(clipPath);
        shiftWaves();
        // wave1
        float drawHeight = viewHeight - ((float) progress / max * viewHeight);

        // drawHeight is the waterline: with a height of 200, progress 50 and max 100 it is 100.
        // Samples lie in [-2*waveHeight, 0], so each column's line starts between the waterline
        // and 2*waveHeight below it and runs to the bottom; a sample of -15 starts at y 115.
        for (int i = 0; i < viewWidth; i++) {
            canvas.drawLine(i, drawHeight - frontWaves[i], i, viewHeight, frontPaint);
        }
        // wave2
        for (int i = 0; i < viewWidth; i++) {
            // The back layer is drawn second and covers the front where both reach; setColors lets
            // the two layers differ.
            canvas.drawLine(i, drawHeight - backWaves[i], i, viewHeight, backPaint);
        }

        canvas.restore();
        // Advancing after drawing makes the next frame scroll; the front offset wraps at the
        // width, the back offset only once it exceeds it.
        frontOffset += frontSpeed;
        backOffset += backSpeed;
        if (frontOffset >= viewWidth) {
            frontOffset = 0;
        }
        if (backOffset > viewWidth) {
            backOffset = 0;
        }
        // Each frame requests the next while waveHeight is positive, independent of the animator;
        // with a zero height the view redraws only when a setter asks it to.
        if (waveHeight > 0) {
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Offsets larger than the new width are reset so shiftWaves stays inside the resized
        // arrays.
        if (frontOffset > w) {
            frontOffset = 0;
        }
        if (backOffset > w) {
            backOffset = 0;
        }
        baseWaves = new float[w];
        frontWaves = new float[w];
        backWaves = new float[w];
        // 闭合路径，形成平滑Path
        float offsetY = 15;

        // Gives one full sine period across the width; sample i is waveHeight*sin(i*step) -
        // waveHeight, so with waveHeight 15 the samples are -15 at column 0, 0 at a quarter width
        // and -30 at three quarters.
        float step = (float) ((Math.PI * 2) / viewWidth);
        // 坐标值初始化
        for (int i = 0; i < viewWidth; i++) {
            baseWaves[i] = (float) (waveHeight * Math.sin(i * step) - waveHeight);
        }
        // Straight top and sides down to 15 px above the bottom, then a quadratic curve with
        // control point (w/2, h+15); its midpoint lands at y = h, so the bottom dips to the edge
        // at the center.
        clipPath.reset();
        clipPath.moveTo(0, 0);
        clipPath.lineTo(viewWidth, 0);
        clipPath.lineTo(viewWidth, viewHeight - offsetY);
        clipPath.quadTo(viewWidth / 2f, viewHeight + offsetY, 0, viewHeight - offsetY);
        clipPath.close();
        Rect rectF = new Rect(0, 0, viewWidth, viewHeight);
        // Speeds scale with width relative to 330 dp: at density 3 and a width of 990 px the front
        // moves 12 px and the back 18 px per frame; integer division yields 0, so no movement, for
        // the front below 83 px and the back below 55 px.
        frontSpeed = dpToPx(context, 4) * viewWidth / dpToPx(context, 330);
        backSpeed = dpToPx(context, 6) * viewWidth / dpToPx(context, 330);

    }

    public void setAnimatorReplaceListener(Runnable listener){
        this.animatorRepeatListener = listener;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    @SuppressLint("DefaultLocale")
    public void setProgress(int progress) {
        // postInvalidate may be called from any thread, unlike the invalidate used by the other
        // setters.
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Only the paints change; the waveColor field keeps the attribute value.
     */
    public void setWaveColor(int waveColor) {
        frontPaint.setColor(waveColor);
        backPaint.setColor(waveColor);
        invalidate();
    }

    /**
     * stopped is set before cancel so no later update changes progress.
     */
    public void stop(){
        stopped = true;
        if(animator!=null){
            animator.cancel();
        }
    }

    public void setColors(int col1, int col2){
        frontPaint.setColor(col1);
        backPaint.setColor(col2);
        invalidate();
    }

    public boolean isAnimating(){
        // Reports false after stop even though the animator object remains.
        return !stopped && (animator!=null && animator.isRunning());
    }

    public void start(){
        // Every call cancels any earlier animator, then builds a new one and replaces the field.
        if(animator!=null){
            animator.cancel();
        }
        initAnimator();
        // Cleared before start() so updates from the new animator, including its first, set
        // progress.
        stopped = false;
        animator.start();
    }

}
