/*
 * Holds the optional animated properties of a transform (anchor point, position, scale, rotation,
 * skew, skew angle, opacity and start/end opacity) as immutable nullable fields. Consumers read
 * them through the getters, and createAnimation hands the whole object to a
 * TransformKeyframeAnimation, which is where the values get animated. toContent returns null, so
 * this model yields no drawable content of its own.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

public class AnimatableTransform implements com.airbnb.lottie.model.content.ContentModel {

  @Nullable private final PointKeyframesWrapper anchorPoint;
  @Nullable private final KeyframesContainer<PointF, PointF> position;
  @Nullable private final AnimatableScaleValue scale;
  @Nullable private final FloatKeyframes rotation;
  @Nullable private final AnimatableFloatValue skew;
  @Nullable private final FloatKeyframes skewAngle;
  @Nullable private final FloatKeyframes opacity;
  @Nullable private final FloatKeyframes startOpacity;
  @Nullable private final FloatKeyframes endOpacity;

  /**
   * Leaves every property null, for a transform with nothing animated.
   */
  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  @Nullable
  public KeyframesContainer<PointF, PointF> getPosition() {
    return position;
  }

  @Nullable
  public FloatKeyframes getOpacity() {
    return opacity;
  }

  @Nullable
  public PointKeyframesWrapper getAnchorPoint() {
    return anchorPoint;
  }

  @Nullable
  public AnimatableScaleValue getScale() {
    return scale;
  }

  @Nullable
  public FloatKeyframes getRotation() {
    return rotation;
  }

  @Nullable
  public FloatKeyframes getStartOpacity() {
    return startOpacity;
  }

  @Nullable
  public AnimatableFloatValue getSkew() {
    return skew;
  }

  @Nullable
  public FloatKeyframes getSkewAngle() {
    return skewAngle;
  }

  @Nullable
  public FloatKeyframes getEndOpacity() {
    return endOpacity;
  }

  /**
   * Each call returns a new TransformKeyframeAnimation bound to this same model.
   */
  public TransformKeyframeAnimation createAnimation() {
    return new TransformKeyframeAnimation(this);
  }

  /**
   * Parameters do not follow the field declaration order: start and end opacity come before skew
   * angle and opacity, so callers must pass arguments in exactly this order or values land in the
   * wrong fields.
   */
  public AnimatableTransform(
      @Nullable PointKeyframesWrapper anchorPoint,
      @Nullable KeyframesContainer<PointF, PointF> position,
      @Nullable AnimatableScaleValue scale,
      @Nullable FloatKeyframes rotation,
      @Nullable AnimatableFloatValue skew,
      @Nullable FloatKeyframes startOpacity,
      @Nullable FloatKeyframes endOpacity,
      @Nullable FloatKeyframes skewAngle,
      @Nullable FloatKeyframes opacity) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.skew = skew;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
    this.skewAngle = skewAngle;
    this.opacity = opacity;
  }

  @Override
  @Nullable
  public Content toContent(com.airbnb.lottie.LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer) {
    return null;
  }
}
