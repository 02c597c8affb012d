/*
 * Exponential ease-in-out curve: the value rises by powers of two up to the midpoint, then eases
 * symmetrically into start + change.
 */
package unnamed;

public class ExpoEaseInOut extends com.daimajia.easing.BaseEasingMethod {
    public ExpoEaseInOut(float duration) {
        super(duration);
    }
    @Override
    public Float calculate(float time, float start, float change, float duration) {
        if (time == 0f)
            return start;
        if (time == duration)
            return start + change;
        // time is rescaled to half-durations, 0 to 2. At exactly 1 the second branch gives -1 + 2
        // = 1, so the result is start + change/2.
        if ((time /= duration / 2) < 1)
            return change / 2f * (float) Math.pow(2f, 10f * (time - 1f)) + start;
        return change / 2f * (-(float) Math.pow(2f, -10f * --time) + 2f) + start;
    }
}
