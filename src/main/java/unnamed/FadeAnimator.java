/*
 * Fades a popup view in and out over the shared duration, using a hardware layer while it
 * animates. initAnimator makes the view transparent so that animateShow fades it up to full alpha,
 * and animateDismiss fades it back to zero.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class FadeAnimator extends PopupAnimator {

    public FadeAnimator(View targetView, int animationDuration) {
        super(targetView, animationDuration);
    }

    @Override
    public void initAnimator() {
        target.setAlpha(0.0f);
    }

    @Override
    public void animateShow() {

        // A show request is ignored while an animation is running; dismiss has no such guard.
        if (isAnimating) return;
        ViewPropertyAnimator expandAnim = target.animate().alpha(1.0f)
                .setDuration(duration)
                .withLayer();
        applyAnimatorListener(expandAnim);
        expandAnim.start();
    }

    @Override
    public void animateDismiss() {
        target.animate().alpha(0.0f)
                .setDuration(duration)
                .withLayer()
                .start();
    }
}
