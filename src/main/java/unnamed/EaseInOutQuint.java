/*
 * Quintic ease-in-out computed in two halves.
 */
package unnamed;

/**
 * Penner easing equation class for Quint.easeInOut.
 */

public class EaseInOutQuint extends com.daimajia.easing.BaseEasingMethod {
    public EaseInOutQuint(float duration) {
        super(duration);
    }
    @Override
    public Float calculate(float time, float begin, float change, float duration) {
        // Time is rescaled to 0–2; e.g. t = d/2 gives 1, which takes the second branch: 1 − 2 =
        // −1, so change/2·(−1 + 2) = change/2, plus begin.
        if ((time/=(duration/2)) < 1)
            return (float)(change/2*time*time*time*time*time + begin);

        return (float)(change/2*((time-=2)*time*time*time*time + 2) + begin);
    }
}
