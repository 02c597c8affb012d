package unnamed;

public class EaseOutQuintInterpolator extends com.daimajia.easing.u1216 {

  @Override public Float ᱟ(float fraction, float startValue, float endValue,
      float duration) {
    // Fraction 0 gives startValue. Fraction equal to duration gives startValue + endValue.
    float t = (float) fraction / duration - 1;
    return endValue * (t * t * t * t * t + 1) + startValue;
  }
}
