/*
 * Wraps a list of point keyframes and picks the animation type for them: a plain point animation
 * when the first keyframe is static, otherwise a path-following one.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframesWrapper implements KeyframesContainer<PointF, PointF> {

    private final List<Keyframe<PointF>> keyframes;

    public PointKeyframesWrapper(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override
    public ValueAnimation<PointF, PointF> createAnimation() {
        // This reads the first element, so the list must not be empty.
        if (keyframes.get(0).isStatic()) {
            return new PointFKeyframeAnimation(keyframes);
        }
        return new PathKeyframeAnimation(keyframes);
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }
}
