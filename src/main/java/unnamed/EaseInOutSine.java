/*
 * Sine ease-in-out: time 0 gives begin, d/2 gives begin + change/2, and d gives begin + change.
 */
package unnamed;

public class EaseInOutSine extends com.daimajia.easing.BaseEasingMethod {
    public EaseInOutSine(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float time, float begin, float change, float duration) {
        return -change/2 * ((float)Math.cos(Math.PI * time/duration) - 1) + begin;
    }
}
