/*
 * Computes a back ease-in-out curve whose first half dips below start and whose second half
 * overshoots start plus delta before settling.
 */
package unnamed;

public class EaseInOutBackEasing extends com.daimajia.easing.BaseEasingMethod {
    public EaseInOutBackEasing(float duration) {
        super(duration);
    }
    private float overshoot = 1.70158f;
    @Override
    public Float calculate(float time, float start, float delta, float duration) {
        float s = overshoot * 1.525f;
        // Time becomes elapsed half-durations, so a value below 1 means the first half.
        if ((time /= duration / 2) < 1) return (float)(delta / 2 * (time * time * ((s + 1) * time - s)) + start);
        return (float)(delta / 2 * ((time -= 2) * time * ((s + 1) * time + s) + 2) + start);
    }
}
