/*
 * Computes the point for a 2D keyframe animation by interpolating x and y separately between a
 * keyframe's start and end with MiscUtils.lerp. A value callback, when set, is asked first.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<Point2D> {
  private final Point2D tempValue = new Point2D();

  public PointKeyframeAnimation(List<Keyframe<Point2D>> keyframes) {
    super(keyframes);
  }

  @Override
  public Point2D getValue(Keyframe<Point2D> keyframe, float keyframeProgress) {
    // Both ends are required, so a keyframe missing either one fails at once.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    Point2D startValue = keyframe.startValue;
    Point2D endValue = keyframe.endValue;

    if (valueCallback != null) {
      Point2D value = valueCallback.getValue(
          keyframe.startFrame,
          keyframe.endFrame,
          startValue,
          endValue,
          keyframeProgress,
          getInterpolatedCurrentKeyframeProgress(),
          getOverallProgress());
      // A null from the callback falls through to the normal interpolation.
      if (value != null) {
        return value;
      }
    }

    // NOT THREAD SAFE.
    tempValue.set(
        MiscUtils.lerp(startValue.getX(), endValue.getX(), keyframeProgress),
        MiscUtils.lerp(startValue.getY(), endValue.getY(), keyframeProgress));
    // The same tempValue instance is returned on every call, so a caller that keeps it sees it
    // overwritten by the next call.
    return tempValue;
  }
}
