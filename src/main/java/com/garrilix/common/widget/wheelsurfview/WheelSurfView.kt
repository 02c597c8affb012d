package com.garrilix.common.widget.wheelsurfview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Prize wheel: a panel of [SECTORS] equal sectors, numbered 1.. clockwise from the top, that spins
 * a few turns and stops with the given sector under the pointer.
 */
class WheelSurfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val panel = ImageView(context)
    private var rotateListener: RotateListener? = null
    private var animator: ValueAnimator? = null

    init {
        addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setRotateListener(listener: RotateListener?) {
        rotateListener = listener
    }

    /** Spins to sector [pos] (1..SECTORS); a spin already running is not restarted. */
    fun startRotate(pos: Int) {
        if (animator?.isRunning == true) return
        rotateListener?.rotateBefore(panel)
        val sector = 360f / SECTORS
        val start = panel.rotation % 360f
        val end = TURNS * 360f + (360f - (pos - 1) * sector) % 360f
        animator = ValueAnimator.ofFloat(start, end).apply {
            duration = DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                panel.rotation = it.animatedValue as Float
                rotateListener?.rotating(it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    rotateListener?.rotateEnd(pos, "")
                }
            })
            start()
        }
    }

    private companion object {
        const val SECTORS = 8
        const val TURNS = 4
        const val DURATION = 3000L
    }
}
