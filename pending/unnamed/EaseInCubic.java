package unnamed;

import com.daimajia.easing.u1216;

public class EaseInCubic extends u1216 {

    @Override
    public Float ᱟ(float elapsedTime, float startValue,float changeInValue, float totalDuration) {
        float t = elapsedTime;
        float b = startValue;
        float c = changeInValue;
        float d = totalDuration;

        return c * (t /= d) * t * t + b;
    }
}
