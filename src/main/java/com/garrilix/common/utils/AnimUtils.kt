/*
 * Animates copies of an image flying to a target view. Window positions from getLocationInWindow
 * are made relative to root by subtracting root's own position, and each copy is added to root,
 * moved with ViewPropertyAnimator, and removed in its end action.
 */
package com.garrilix.common.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.view.animation.AccelerateInterpolator

object AnimUtils {

    /**
     * Flies a copy of [from]'s picture over [root] to [to] and removes it on arrival; [count]
     * copies leave one after another.
     */
    @JvmStatic
    fun playFlyAnim(from: ImageView, to: View, activity: Activity?, root: ViewGroup, count: Int) {
        // No views are added when there is no activity or it is finishing.
        if (activity == null || activity.isFinishing) return
        val rootPos = IntArray(2).also { root.getLocationInWindow(it) }
        val fromPos = IntArray(2).also { from.getLocationInWindow(it) }
        val toPos = IntArray(2).also { to.getLocationInWindow(it) }
        // A count below 1 still plays one copy; copy i waits i * 80 ms, so a count of 3 starts the
        // copies at 0, 80 and 160 ms.
        repeat(count.coerceAtLeast(1)) { i ->
            val fly = ImageView(activity).apply {
                setImageDrawable(from.drawable)
                x = (fromPos[0] - rootPos[0]).toFloat()
                y = (fromPos[1] - rootPos[1]).toFloat()
            }
            // Each copy is at least 1x1 px even when from measures 0 in either direction.
            root.addView(fly, ViewGroup.LayoutParams(from.width.coerceAtLeast(1), from.height.coerceAtLeast(1)))
            fly.animate()
                .x((toPos[0] - rootPos[0]).toFloat())
                .y((toPos[1] - rootPos[1]).toFloat())
                .scaleX(0.5f).scaleY(0.5f)
                .setStartDelay(i * 80L)
                .setDuration(600)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction { root.removeView(fly) }
                .start()
        }
    }
}
