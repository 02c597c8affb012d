/*
 * Produces float values from a list of float keyframes. Both the generic getValue path and
 * getFloatValue end in getValueFromKeyframe. There, a registered value callback may supply the
 * value; otherwise the value is interpolated between the keyframe's start and end.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float> {
  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
    return getValueFromKeyframe(keyframe, keyframeProgress);
  }

  public float getFloatValue() {
    // Reads the current keyframe at its interpolated progress and returns a primitive float.
    return getValueFromKeyframe(getCurrentKeyframe(), getInterpolatedProgress());
  }

  float getValueFromKeyframe(Keyframe<Float> keyframe, float keyframeProgress) {
    // Both end values are required even when a callback would supply the result.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Float value = valueCallback.getValue(
          keyframe.startFrame,
          keyframe.endFrame,
          keyframe.startValue,
          keyframe.endValue,
          keyframeProgress,
          getLinearProgress(),
          getProgress());
      // A null from the callback falls back to interpolation.
      if (value != null) {
        return value;
      }
    }
    return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
  }
}
