/*
 * Animates a point whose x and y come from two separate float animations. setProgress drives both
 * children to the same progress, caches their values in point and notifies listeners. getValue
 * then builds the result, and optional per-axis callbacks may override either coordinate. The
 * returned PointF is one reused instance, so each getValue call overwrites the previous result.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class SplitPositionAnimation extends ValueAnimation<PointF, PointF> {
    private final PointF point = new PointF();
    private final PointF resultPoint = new PointF();
    private final ValueAnimation<Float, Float> xAnimation;
    private final ValueAnimation<Float, Float> yAnimation;
    @Nullable protected KeyframeValueCallback<Float> xValueCallback;
    @Nullable protected KeyframeValueCallback<Float> yValueCallback;

    public SplitPositionAnimation(ValueAnimation<Float, Float> xAnimation,
                           ValueAnimation<Float, Float> yAnimation) {
        // The parent gets no keyframes because the values come from the two child animations; the
        // setProgress call then fills point before any read.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValue() {
        return getValueInternal(null, 0f);
    }

    /**
     * Detaches the old callback from this animation before attaching the new one, and passing null
     * simply clears it. The y setter works the same way.
     */
    public void setXValueCallback(@Nullable KeyframeValueCallback<Float> valueCallback) {
        if(xValueCallback != null){
            xValueCallback.setAnimation(null);
        }
        this.xValueCallback = valueCallback;
        if(xValueCallback != null){
            xValueCallback.setAnimation(this);
        }
    }

    public void setYValueCallback(@Nullable KeyframeValueCallback<Float> valueCallback) {
        if(yValueCallback != null){
            yValueCallback.setAnimation(null);
        }
        this.yValueCallback = valueCallback;
        if(yValueCallback != null){
            yValueCallback.setAnimation(this);
        }
    }

    @Override
    PointF getValueInternal(Keyframe<PointF> keyframe, float alpha) {
        Float originalX = null;
        Float originalY = null;
        if(xValueCallback != null){
            // The callback receives the x animation's current keyframe frames and values plus its
            // interpolated progress. A keyframe without an end frame reuses its start frame. When
            // there is no current keyframe, originalX stays null and the cached x is used.
            Keyframe<Float> xKeyframe = xAnimation.getCurrentKeyframe();
            if(xKeyframe != null){
                float progress = xAnimation.getInterpolatedCurrentKeyframeProgress();
                Float endValue = xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame;
                originalX = xValueCallback.getValueInternal(xKeyframe.startFrame, endValue, xKeyframe.startValue, xKeyframe.endValue, alpha, alpha, progress);
            }
        }
        if(yValueCallback != null){
            Keyframe<Float> yKeyframe = yAnimation.getCurrentKeyframe();
            if(yKeyframe != null){
                float progress = yAnimation.getInterpolatedCurrentKeyframeProgress();
                Float endValue = yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame;
                originalY = yValueCallback.getValueInternal(yKeyframe.startFrame, endValue, yKeyframe.startValue, yKeyframe.endValue, alpha, alpha, progress);
            }
        }

        // Each axis falls back on its own, so a callback may override x only, y only, or both.
        if (originalX == null) {
            resultPoint.set(point.x, 0f);
        } else {
            resultPoint.set(originalX, 0f);
        }

        if (originalY == null) {
            resultPoint.set(resultPoint.x, point.y);
        } else {
            resultPoint.set(resultPoint.x, originalY);
        }

        return resultPoint;
    }
}
