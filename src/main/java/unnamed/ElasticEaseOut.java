/*
 * Elastic ease-out that oscillates toward b + c with amplitude c and a period of 0.3 of the
 * duration, decaying by 2 to the power of -10 t/d.
 */
package unnamed;

import com.daimajia.easing.BaseEasingMethod;

public class ElasticEaseOut extends BaseEasingMethod {
    public ElasticEaseOut(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float t, float b, float c, float d) {
        // Both ends are returned exactly, so the formula is skipped at t = 0 and at t = d.
        if (t == 0) return b;
        float ts = t / d;
        if (ts == 1) return b + c;
        float p = d * 0.3f;
        float a = c;
        float s = p / 4.0f;
        return (float) Math.pow(2.0f, -10.0f * ts) * a * (float) Math.sin((ts * d - s) * (2.0f * (float) Math.PI) / p) + c + b;
    }

}
