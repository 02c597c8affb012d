package unnamed;

public class EaseInOutBackEasing extends com.daimajia.easing.BaseEasingMethod {
    public EaseInOutBackEasing(float duration) {
        super(duration);
    }
    private float overshoot;
    @Override
    public Float calculate(float time, float start, float delta, float duration) {
        // Time is measured in half-durations, so values below 1 fall in the first half of the
        // curve.
        if ((time /= duration / 2) < 1) return (float)(delta / 2 * (time * time * (((overshoot *= (1.525)) + 1) * time - overshoot)) + start);
        // The second half shifts time by 2, so it ends at start + delta when time == duration.
        return (float)(delta / 2 * ((time -= 2) * time * (((overshoot *= (1.525)) + 1) * time + overshoot) + 2) + start);
    }
}
