/*
 * Draws a battery-style fill bar. It paints a background rounded rectangle over the measured size,
 * then a rounded progress rectangle sized by progress/maxProgress. The progress grows from the
 * left when orientation is 0 and from the bottom otherwise. Sizes come from onMeasure,
 * onSizeChanged builds the clip path from them, and onDraw uses both. setProgress clamps the value
 * and requests a redraw, and the optional ValueAnimator drives setProgress in a 1-to-100 loop
 * while the animating flag is set. Once gradient colors are given, the fill uses a cached
 * LinearGradient that is rebuilt only when those colors change.
 */
package com.garrilix.walk.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garrilix.walk.R;

public class BatteryProgressView extends View {
    private Paint paint;
    private int progressColor; // 进度部色
    private int gradientStartColor; // 渐变起始色
    private int gradientEndColor; // 渐变结束色
    private int backgroundColor; // 背景部色
    /**
     * 0 selects a horizontal fill from the left edge; any other value selects a vertical fill from
     * the bottom edge.
     */
    private int orientation; // 方向
    private float progress; // 当前进度
    private float maxProgress = 100; // 最大进度值
    private LinearGradient gradient; // 颜色渐变
    private RectF rect; // 绘制范围
    private Matrix gradientMatrix; // 渐变方向
    /**
     * Set by setGradientColors and never cleared here, so once it is on, every non-empty fill uses
     * the gradient shader.
     */
    private boolean gradientEnabled;
    /**
     * Colors the cached gradient was built with; onDraw compares against them so the shader is not
     * rebuilt on every frame.
     */
    private int prevGradientStartColor;
    private int prevGradientEndColor;
    private float roundRadius;
    private Path roundPath;
    private ValueAnimator progressAnimator;
    /**
     * Stored by onMeasure rather than read from getWidth/getHeight; onSizeChanged and onDraw both
     * use these.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Gates animator updates. stopAnimation clears it first, so an update already queued before
     * cancel cannot overwrite the progress.
     */
    private boolean animating;

    public BatteryProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only progress color, background color, orientation and corner radius come from XML, and
        // gradient colors must be set in code. The defaults are a green fill, a transparent
        // background, horizontal fill and square corners.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.BatteryProgressView);
        progressColor = t.getColor(R.styleable.BatteryProgressView_bpvProgressColor, Color.GREEN);
        backgroundColor = t.getColor(R.styleable.BatteryProgressView_bpvBackgroundColor, Color.TRANSPARENT);
        orientation = t.getInt(R.styleable.BatteryProgressView_bpvOrientation, 0);
        roundRadius = t.getDimension(R.styleable.BatteryProgressView_bpvRoundRadius, 0);
        t.recycle();

        initPaint();
    }

    private void initAnimator() {
        // Built anew on every startAnimation. It sweeps 1 to 100 linearly in 3 seconds and repeats
        // until cancelled; values above maxProgress are clamped by setProgress.
        progressAnimator = ValueAnimator.ofFloat(1, 100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(3000);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(BatteryProgressView.this::onAnimatorUpdate);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        roundPath = new Path();
    }

    private void onAnimatorUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        if (animating) {
            setProgress(animatedValue);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clip path follows the last onSizeChanged, and with no radius nothing is clipped.
        if (roundRadius > 0) {
            // 将画布裁剪成圆角矩形区域
            canvas.clipPath(roundPath);
        }
        try {
            // 设置整个圆角矩形框架区域大小
            rect.set(0, 0, viewWidth, viewHeight);

            // 绘制底部圆角矩形
            paint.setShader(null);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);

            // 计算进度部分大小
            float progressSize = progress / maxProgress;
            // Fraction of the track to fill. Horizontal example: progress 25, max 100 and width
            // 200 give a rect from x 0 to 50. Vertical with height 80 gives y 60 to 80, so the bar
            // rises from the bottom.
            if (orientation == 0) {
                rect.set(0, 0, viewWidth * progressSize, viewHeight);
            } else {
                rect.set(0, viewHeight - viewHeight * progressSize, viewWidth, viewHeight);
            }
            // 绘制进条
            if (progressSize != 0) {
                if (gradientEnabled) {
                    // Rebuild only when the colors differ from the last build. The gradient also
                    // depends on viewHeight at build time, so a resize alone does not rebuild it.
                    if (gradientStartColor != prevGradientStartColor || gradientEndColor != prevGradientEndColor) {
                        prevGradientStartColor = gradientStartColor;
                        prevGradientEndColor = gradientEndColor;
                        // Vertical gradient from the top to two thirds of the height in integer
                        // pixels (height 90 gives 60), mirrored beyond that so the colors run back
                        // and forth.
                        gradient = new LinearGradient(0, 0, 0, viewHeight * 2 / 3, gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR);
                        // The matrix is made once, with its rotation center taken from the size at
                        // that moment. 180 degrees keeps the gradient vertical but reversed, and
                        // 90 degrees turns it horizontal for the vertical bar.
                        if (gradientMatrix == null) {
                            gradientMatrix = new Matrix();
                            if (orientation == 0) {
                                gradientMatrix.setRotate(180, viewWidth / 2, viewHeight / 2);
                            } else {
                                gradientMatrix.setRotate(90, viewWidth / 2, viewHeight / 2);
                            }
                        }
                        gradient.setLocalMatrix(gradientMatrix);
                    }
                    // While a shader is set it supplies the fill colors, and progressColor only
                    // contributes the paint alpha.
                    paint.setColor(progressColor);
                    paint.setShader(gradient);
                } else {
                    paint.setShader(null);
                    paint.setColor(progressColor);
                }
            } else {
                // A zero fraction still draws, but with transparent paint, so only the background
                // shows.
                paint.setShader(null);
                paint.setColor(Color.TRANSPARENT);
            }
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY and AT_MOST both take the full offered size, so wrap_content fills the available
        // space. UNSPECIFIED yields 0, which leaves nothing to draw.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            viewWidth = widthVal;
        } else {
            viewWidth = 0;
        }
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            viewHeight = heightVal;
        } else {
            viewHeight = 0;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onMeasure has already stored viewWidth/viewHeight, so the clip path matches the measured
        // size.
        rect.set(0, 0, viewWidth, viewHeight);
        roundPath.reset();
        roundPath.addRoundRect(rect, roundRadius, roundRadius, Path.Direction.CW);
    }

    /**
     * 设置最大进度值
     *
     * @param value 最大进度值
     */
    public synchronized void setMax(float value) {
        // Neither redraws nor re-clamps the current progress; the new maximum applies on the next
        // setProgress and draw.
        if (value < 0) {
            throw new IllegalArgumentException("value can not be negative");
        }
        maxProgress = value;
    }

    /**
     * 设置进度
     *
     * @param value [0~maxValue] 之间的值
     */
    public synchronized void setProgress(float value) {
        if (value < 0) {
            throw new IllegalArgumentException("value can not be negative");
        }
        // Example: with max 100, setProgress(130) stores 100. postInvalidate allows calls from any
        // thread, and this method shares its lock with setMax.
        progress = Math.min(value, maxProgress);
        postInvalidate();//更新view
    }


    public void setProgressColor(int color) {
        progressColor = color;
    }

    public void stopAnimation() {
        animating = false;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    public void startAnimation() {
        // Repeated starts are ignored while running, so only one animator is live at a time.
        if (animating) return;
        initAnimator();
        animating = true;
        progressAnimator.start();
    }

    public void setGradientColors(int gradientStartColor, int gradientEndColor) {
        // Only stores the colors; onDraw detects the change and rebuilds the shader on the next
        // draw.
        gradientEnabled = true;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
    }

    public void completeProgress() {
        // Stops the loop first so no later animator update replaces the full value; 100 is still
        // clamped to maxProgress.
        stopAnimation();
        setProgress(100);
    }
}
