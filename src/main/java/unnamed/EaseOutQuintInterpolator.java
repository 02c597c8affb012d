/*
 * Quintic ease-out easing, moving fast at first and flattening toward the end.
 */
package unnamed;

public class EaseOutQuintInterpolator extends com.daimajia.easing.BaseEasingMethod {
  public EaseOutQuintInterpolator(float duration) {
    super(duration);
  }

  @Override public Float calculate(float fraction, float startValue, float endValue,
      float duration) {
    // Fraction 0 gives t = -1 and returns startValue; fraction equal to duration gives t = 0 and
    // returns startValue + endValue.
    float t = (float) fraction / duration - 1;
    return endValue * (t * t * t * t * t + 1) + startValue;
  }
}
