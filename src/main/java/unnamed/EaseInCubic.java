/*
 * Cubic ease-in curve, where the value starts slowly and accelerates toward start plus change by
 * the end of the duration.
 */
package unnamed;

import com.daimajia.easing.BaseEasingMethod;

public class EaseInCubic extends BaseEasingMethod {
    public EaseInCubic(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float elapsedTime, float startValue,float changeInValue, float totalDuration) {
        float t = elapsedTime;
        float b = startValue;
        float c = changeInValue;
        float d = totalDuration;

        // Progress t/d is cubed and scaled by c, then offset by b; e.g. t=1, d=2, c=8, b=0 gives
        // 8*0.125 = 1.
        return c * (t /= d) * t * t + b;
    }
}
