/*
 * Produces the PointF for a point keyframe animation. A registered value callback may supply the
 * point; otherwise the point is built from the keyframe's start and end values.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeAnimation extends BaseKeyframeAnimation<PointF> {
  /**
   * This one PointF is returned whenever no callback supplies a value, so a caller that keeps the
   * result sees it change on the next call.
   */
  private final PointF tempPoint = new PointF();
  public PointFKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    // Passes the same progress as the linear, interpolated and overall progress.
    return getValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
  }

  @Override protected PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress, float
      interpolatedKeyframeProgress, float overallProgress) {
    // Both ends are needed for the arithmetic below, so a keyframe missing either one fails at
    // once.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    PointF startPoint = keyframe.startValue;
    PointF endPoint = keyframe.endValue;

    if (valueCallback != null) {
      PointF value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress, getLinearCurrentKeyframeProgress(), getInterpolatedCurrentKeyframeProgress());
      if (value != null) return value;
    }

    float startX = startPoint.x;
    float startY = startPoint.y;
    tempPoint.set(startX + interpolatedKeyframeProgress * (endPoint.x - startX),
        startY + overallProgress * (endPoint.y - startY));

    return tempPoint;
  }
}
