package unnamed;

import com.airbnb.lottie.model.content.u1bbc;

import java.util.List;

/**
 * Keyframe animation whose output type is the same as its keyframe type.
 */
public class ShapeKeyframeAnimation2 extends AbstractKeyframeAnimation<u1bbc, u1bbc> {

    public ShapeKeyframeAnimation2(List<Keyframe<u1bbc>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueAnimation<u1bbc, u1bbc> createAnimation() {
        // Each call returns a new evaluator over the same keyframes.
        return new ShapeKeyframeEvaluator(keyframes);
    }
}
