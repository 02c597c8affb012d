/*
 * Linear interpolation from b toward b + c as t runs from 0 to d; t = d/2 gives b + c/2.
 */
package unnamed;

import com.daimajia.easing.BaseEasingMethod;

public class LinearEaseOut extends BaseEasingMethod {
    public LinearEaseOut(float duration) {
        super(duration);
    }
    @Override
    public Float calculate(float t, float b, float c, float d) {
        return c * t / d + b;
    }

}
