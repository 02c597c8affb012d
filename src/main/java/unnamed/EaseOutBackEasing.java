/*
 * Computes a back ease-out curve that overshoots start plus delta before settling, with time
 * remapped to run from -1 to 0.
 */
package unnamed;

public class EaseOutBackEasing extends com.daimajia.easing.BaseEasingMethod {
    private float overshoot = 1.70158f;
    public EaseOutBackEasing(float duration) {
        super(duration);
    }
    @Override
    public Float calculate(float time, float start, float delta, float duration) {
        return delta * ((time = time / duration - 1) * time * ((overshoot + 1) * time + overshoot) + 1) + start;
    }
}
