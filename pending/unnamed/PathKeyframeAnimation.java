/*
 * Moves a point along each keyframe's path, turning progress within the keyframe into a distance
 * along the path's measured length.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<PointF> {

  /**
   * Reused as the return value of every path-based call, so a caller that keeps the point must
   * copy it before the next call.
   */
  private final PointF currentPoint = new PointF();
  private final float[] pos = new float[2];

  private final PathMeasure pathMeasure = new PathMeasure();
  private PathKeyframe pathKeyframe;

  public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path path = pathKeyframe.getPath();
    // Without a path the keyframe falls back to its start value.
    if (path == null) {
      return keyframe.startValue;
    }
    // A value callback's non-null result takes precedence over placement on the path.
    if (valueCallback != null) {
      @SuppressWarnings("unchecked") PointF value = (PointF) valueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.endFrame,
          pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), keyframeProgress, getInterpolatedProgress());
      if (value != null) {
        return value;
      }
    }
    // Re-measures only when the keyframe changes, so consecutive frames within one keyframe reuse
    // the PathMeasure.
    if (this.pathKeyframe != pathKeyframe) {
      pathMeasure.setPath(path, false);
      this.pathKeyframe = pathKeyframe;
    }
    float pathLength = pathMeasure.getLength();
    // For example, a path 200 long at progress 0.25 gives distance 50, and getPosTan writes that
    // point's x and y into pos.
    float distance = keyframeProgress * pathLength;
    pathMeasure.getPosTan(distance, pos, null);
    currentPoint.set(pos[0], pos[1]);
    return currentPoint;
  }
}
