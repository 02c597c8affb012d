/*
 * Scales and fades the target view linearly over the given duration, as a PopupAnimator. It moves
 * between a hidden state of 0.95 scale and zero alpha and full size at full opacity.
 */
package unnamed

import android.view.View
import android.view.animation.LinearInterpolator

class ZoomAnimator(
    target: View, private val pivotX: Float?,
    private val pivotY: Float?,
    duration: Int
) : PopupAnimator(target, duration) {

    private var startScale: Float = 0.95f

    /**
     * 初始化动画状态
     */
    override fun initAnimator() {
        target.scaleX = startScale
        target.scaleY = startScale
        target.alpha = 0f
        // Posted so the measured size is read later from the message queue rather than now, when
        // it may still be zero. A 200x100 view gets pivot 100, 50.
        target.post { updatePivot() }
    }

    /**
     * 最终状态动画实现
     */
    override fun animateShow() {
        // While isAnimating is set, a repeated show call does nothing.
        if (isAnimating) return

        // View pivots are in pixels, so the 0.2 default sits almost at the top-left corner.
        target.pivotX = pivotX ?: 0.2f
        target.pivotY = pivotY ?: 0.2f

        val animator = target.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(duration.toLong())
            .setInterpolator(LinearInterpolator())

        applyAnimatorListener(animator)
        animator.start()
    }

    /**
     * 初始状态动画实现
     */
    override fun animateDismiss() {
        // Posted and started without the base listener; it returns to the same 0.95 scale and zero
        // alpha that initAnimator sets.
        target.post {
            target.animate()
                .scaleX(startScale)
                .scaleY(startScale)
                .alpha(0f)
                .setDuration(duration.toLong())
                .setInterpolator(LinearInterpolator())
                .start()
        }
    }

    /**
     * 显示前更新锚点位置
     * 将目标View的锚点设置为其中心点
     */
    private fun updatePivot() {
        target.pivotX = target.measuredWidth * 0.5f
        target.pivotY = target.measuredHeight * 0.5f
    }
}
