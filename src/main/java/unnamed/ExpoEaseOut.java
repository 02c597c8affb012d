/*
 * Exponential ease-out easing curve.
 */
package unnamed;

public class ExpoEaseOut extends com.daimajia.easing.BaseEasingMethod {
	public ExpoEaseOut(float duration) {
		super(duration);
	}

	
	@Override
	public Float calculate(float time, float startValue, float endValue, float duration) {
		// endValue is the change: halfway gives start + end × 31/32; at duration, exactly start +
		// end.
		return time == duration ? startValue + endValue : startValue + endValue * (-(float) Math.pow(2, -10 * time / duration) + 1);
	}
}
