package unnamed;

public class EaseInOutSine extends com.daimajia.easing.u1216 {

    @Override
    public Float ᱟ(float time, float begin, float change, float duration) {
        return -change/2 * ((float)Math.cos(Math.PI * time/duration) - 1) + begin;
    }
}
