/*
 * Exponential ease-in: progress grows as 2 to the power 10(t/d − 1).
 */
package unnamed;

/**
 * Penner easing equation class for Exponential.easeIn.
 */

public class  EaseInExpo extends com.daimajia.easing.BaseEasingMethod {
    public EaseInExpo(float duration) {
        super(duration);
    }


    @Override
    public Float calculate(float time, float begin, float change, float duration) {
        // At time 0 the formula would give change/1024, so begin is returned exactly.
        if(time != 0){
            return change * (float)Math.pow( 2, 10 * (time / duration - 1) ) + begin;
        }else{
            return begin;
        }

    }
}
