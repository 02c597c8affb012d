/*
 * Fades a view's background between startColor and endColor. initAnimator sets the start color,
 * and animateShow and animateDismiss each run a new ValueAnimator over the same ArgbEvaluator and
 * write every frame to the view. applyFraction sets a single in-between color without running an
 * animator.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Description: 背景颜色渐变的动画
 */
public class BackgroundColorAnimator extends PopupAnimator {

    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * 0 is fully transparent, so by default the background fades in from nothing.
     */
    public int startColor = 0;
    public int endColor;
    /**
     * When true, both animations run with a duration of 0 and jump to their last color.
     */
    public boolean instant = false;

    public BackgroundColorAnimator(View target, int animationDuration, int endColor) {
        super(target, animationDuration);
        this.endColor = endColor;
    }

    /**
     * Fraction 0 gives startColor and 1 gives endColor; 0.5 sets each ARGB channel halfway between
     * the two.
     */
    public void applyFraction(float fraction) {
       int color = evaluateColor(fraction);
       target.setBackgroundColor(color);
    }

    @Override
    public void initAnimator() {
        // Sets the view to the starting color before any animation runs.
        target.setBackgroundColor(startColor);
    }

    public int evaluateColor(float fraction){
        return  (int)colorEvaluator.evaluate(fraction, startColor, endColor);
    }

    @Override
    public void animateShow() {
        if(isAnimating) return;
        // Show animates from startColor to endColor, as applyFraction does. A call made while
        // isAnimating is true is ignored.
        ValueAnimator animator = ValueAnimator.ofObject(colorEvaluator, startColor, endColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                target.setBackgroundColor(color);
            }
        });
        // Only the show animator is passed to applyValueListener; the dismiss animator is not.
        applyValueListener(animator);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(instant ? 0 : duration).start();
    }

    @Override
    public void animateDismiss() {
        // Dismiss runs from endColor back to startColor and has no isAnimating check, so it can
        // start during a show.
        ValueAnimator animator = ValueAnimator.ofObject(colorEvaluator, endColor, startColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                target.setBackgroundColor(color);
            }
        });
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(instant ? 0 : duration).start();
    }
}
