/*
 * Keyframe animation over gradient colors that hands its keyframes to a ShapeKeyframeEvaluator
 * when an animation is requested.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public class ShapeKeyframeAnimation2 extends AbstractKeyframeAnimation<GradientColor, GradientColor> {

    public ShapeKeyframeAnimation2(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueAnimation<GradientColor, GradientColor> createAnimation() {
        // Each call builds a new evaluator over the same keyframes list.
        return new ShapeKeyframeEvaluator(keyframes);
    }
}
