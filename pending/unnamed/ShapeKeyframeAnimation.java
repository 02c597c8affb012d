/*
 * Turns a shape keyframe and its progress into a Path by interpolating between the start and end
 * shapes.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeKeyframeAnimation extends ValueAnimation<com.airbnb.lottie.model.content.ShapeData, Path> {
  private final com.airbnb.lottie.model.content.ShapeData shapeEvaluator = new com.airbnb.lottie.model.content.ShapeData();
  private final Path path = new Path();

  public ShapeKeyframeAnimation(List<Keyframe<com.airbnb.lottie.model.content.ShapeData>> keyframes) {
    super(keyframes);
  }

  /**
   * Both the interpolated ShapeData and the Path are reused fields, so each call overwrites and
   * returns the same Path instance.
   */
  @Override public Path getValue(Keyframe<com.airbnb.lottie.model.content.ShapeData> keyframe, float keyframeProgress) {
    com.airbnb.lottie.model.content.ShapeData startShapeData = keyframe.startValue;
    com.airbnb.lottie.model.content.ShapeData endShapeData = keyframe.endValue;

    shapeEvaluator.interpolateBetween(
        startShapeData, endShapeData, keyframeProgress);
    ShapeUtils.toPath(shapeEvaluator, path);
    return path;
  }
}
