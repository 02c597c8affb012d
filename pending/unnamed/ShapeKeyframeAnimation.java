package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimation extends ValueAnimation<com.airbnb.lottie.model.content.u1556, Path> {
  private final com.airbnb.lottie.model.content.u1556 shapeEvaluator = new com.airbnb.lottie.model.content.u1556();
  private final Path path = new Path();

  public ShapeKeyframeAnimation(List<Keyframe<com.airbnb.lottie.model.content.u1556>> keyframes) {
    super(keyframes);
  }

  /**
   * The evaluator and the Path are reused on every call, so the returned Path is overwritten by
   * the next getValue().
   */
  @Override public Path getValue(Keyframe<com.airbnb.lottie.model.content.u1556> keyframe, float keyframeProgress) {
    com.airbnb.lottie.model.content.u1556 startShapeData = keyframe.startValue;
    com.airbnb.lottie.model.content.u1556 endShapeData = keyframe.endValue;

    shapeEvaluator.ਗ਼(
        startShapeData, endShapeData, keyframeProgress);
    ShapeUtils.toPath(shapeEvaluator, path);
    return path;
  }
}
