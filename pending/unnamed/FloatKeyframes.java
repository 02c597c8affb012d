/*
 * Keyframe set for float values: createAnimation wraps its keyframe list in a
 * FloatKeyframeAnimation, and the package-private constructor passes an initial value of 0f to the
 * base class.
 */
package unnamed;

import java.util.List;

/**
 * 适用于 {@link Float} 类型
 */
public class FloatKeyframes extends AbstractKeyframeAnimation<Float, Float> {
    FloatKeyframes() {
        // 初始化 Float
        super(Float.valueOf(0f));
    }

    /**
     * 创建 Float 类型的动画
     */
    @Override
    public ValueAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }

    public FloatKeyframes(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
