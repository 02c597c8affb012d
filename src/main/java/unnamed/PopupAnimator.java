/*
 * Base class for popup animations on a target view with a given duration. Subclasses set up in
 * initAnimator and play in animateShow and animateDismiss. The two apply helpers attach listeners
 * that keep isAnimating true from the start to the end of the wrapped animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Description: 窗体动画的具体实现
 */
public abstract class PopupAnimator {
  public PopupAnimation animation;
  public int duration = 0;
  public View target;
  /**
   * Changed only by the helpers' listeners, so it stays false for animations they do not wrap.
   */
  protected boolean isAnimating = false;

  public PopupAnimator(View target, int duration) {
    this(target, duration, null);
  }

  public PopupAnimator(View target, int duration, PopupAnimation animation) {
    this.target = target;
    this.duration = duration;
    this.animation = animation;
  }

  protected ViewPropertyAnimator applyAnimatorListener(ViewPropertyAnimator target) {
    // setListener replaces any listener already on this ViewPropertyAnimator. applyValueListener
    // instead uses addListener, which keeps the existing ones.
    target.setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        isAnimating = false;
      }

      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        isAnimating = true;
      }
    });
    return target;
  }

  protected ValueAnimator applyValueListener(ValueAnimator target) {
    target.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        isAnimating = false;
      }

      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        isAnimating = true;
      }
    });
    return target;
  }

  public abstract void initAnimator();

  public abstract void animateShow();

  public abstract void animateDismiss();
}
