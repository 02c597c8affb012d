/*
 * A popup animator that fades and scales a view between a transparent 95% size and an opaque full
 * size. The PopupAnimation value picks the scale pivot: the center or one of four corners.
 * initAnimator sets the hidden starting state and posts the pivot setup. animateShow grows and
 * fades in, and animateDismiss shrinks back to the starting state.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator{
    /**
     * Used both as the hidden starting scale and as the scale that dismiss returns to.
     */
    float targetScale = .95f;

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation animation) {
        super(target, animationDuration, animation);
    }

    /**
     * Reads the measured size, so it only gives correct pivots after layout. Any other animation
     * value leaves the pivot unchanged.
     */
    private void applyPivot(){
        switch (animation){
            case ScaleAlphaFromCenter:
                // For a 300 x 200 view the pivot is 150, 100.
                target.setPivotX(target.getMeasuredWidth()/2f);
                target.setPivotY(target.getMeasuredHeight()/2f);
                break;
            case ScaleAlphaFromLeftTop:
                target.setPivotX(0f);
                target.setPivotY(0f);
                break;
            case ScaleAlphaFromRightTop:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(0f);
                break;
            case ScaleAlphaFromLeftBottom:
                target.setPivotX(0f);
                target.setPivotY(target.getMeasuredHeight());
                break;
            case ScaleAlphaFromRightBottom:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(target.getMeasuredHeight());
                break;
        }
    }

    @Override
    public void initAnimator() {
        target.setScaleX(targetScale);
        target.setScaleY(targetScale);
        target.setAlpha(0f);
        // Posted so the pivot is set once the view has been measured.
        target.post(new Runnable() {
            @Override
            public void run() {
                applyPivot();
            }
        });
    }

    @Override
    public void animateShow() {
        // A show request is ignored while isAnimating is set.
        if(isAnimating)return;
        ViewPropertyAnimator animator = target.animate()
                .scaleX(1f).scaleY(1f)
                .alpha(1f)
                .setDuration(duration)
                .setInterpolator(new FastOutSlowInInterpolator());
        // Only the show animation gets the listener; dismiss attaches none.
        applyAnimatorListener(animator);
        animator.start();
    }

    @Override
    public void animateDismiss() {
        // Posted, so it runs after tasks already queued on the view, such as the pivot setup.
        target.post(new Runnable() {
            @Override
            public void run() {
                // OvershootInterpolator with tension 1 carries the scale slightly past 0.95 before
                // it settles.
                target.animate()
                        .scaleX(targetScale).scaleY(targetScale)
                        .alpha(0f)
                        .setDuration(duration)
                        .setInterpolator(new OvershootInterpolator(1f))
                        .start();
            }
        });

    }
}
