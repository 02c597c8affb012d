/*
 * Holds one animated segment: start and end values, a start frame with an optional end frame, and
 * either one interpolator or separate x and y interpolators. Frames become 0-to-1 progress
 * relative to the composition's start frame and duration. That progress and the numeric casts of
 * the values are computed lazily and cached in fields that start at sentinel values. A keyframe
 * with no composition covers the whole range from 0 to 1, which the single-value constructor uses
 * for constant values.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

    @Nullable
    private final LottieComposition composition;

    /**
     * These sentinels mark the float and int caches as not yet filled; a real value equal to a
     * sentinel is cast again on every call instead of being cached.
     */
    private float startValueFloat = -3987645.8f;
    private float endValueFloat = -3987645.8f;
    private int startValueInt = 784923401;
    private int endValueInt = 784923401;

    /**
     * Float.MIN_VALUE, the smallest positive float, marks progress as not yet computed.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    @Nullable
    public final Interpolator interpolator;
    public final float startFrame;
    @Nullable
    public Float endFrame;

    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;

    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;

    /**
     * Public control points that every constructor leaves null.
     */
    public PointF   cp1   = null;
    public PointF   cp2   = null;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame,
                    @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * Gives the x and y axes their own interpolators and leaves the single interpolator null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                       @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
                       @Nullable Interpolator yInterpolator, float startFrame,
                       @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Makes a constant keyframe with the same value at both ends. It has no interpolator, so
     * isStatic is true, and no composition, so it spans progress 0 to 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    @Override public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }

    public float getStartValueFloat() {
        if (startValueFloat == -3987645.8f) {
            // The cast needs startValue to be a Float; any other type throws ClassCastException
            // and null throws NullPointerException.
            startValueFloat = (float) startValue;
        }
        return startValueFloat;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3987645.8f) {
            endValueFloat = (float) endValue;
        }
        return endValueFloat;
    }

    public boolean isStatic() {
        // True only when all three interpolators are null, as with the single-value constructor.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            // The cast needs startValue to be an Integer; a Float or null value throws.
            startValueInt = (int) startValue;
        }
        return startValueInt;
    }

    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        // The end is excluded, so a progress exactly on a shared boundary is not counted by two
        // adjoining keyframes.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        // With no composition there is no frame timeline, so the keyframe starts at progress 0.
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // For example, startFrame 60, a composition start of 0 and a duration of 120 frames
            // give 0.5.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (int) endValue;
        }
        return endValueInt;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        if (endProgress == Float.MIN_VALUE) {
            // A null end frame runs the keyframe to the end, at progress 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // End progress is built on the start progress, so it includes the same offset from
                // the composition's start frame.
                float startProgress = getStartProgress();
                // For example, frames 60 to 90 in a 120-frame composition add 0.25 to the start
                // progress.
                float progressDelta = (endFrame - startFrame) / composition.getDurationFrames();
                endProgress = startProgress + progressDelta;
            }
        }
        return endProgress;
    }
}
