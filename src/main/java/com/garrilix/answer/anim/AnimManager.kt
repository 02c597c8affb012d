/*
 * Turns the Builder's settings into one animation per start(): a circle is drawn in the tag's
 * colour, placed over the centre of the target inside the window's decor view, and moved to the
 * centre of the container. The flying list is shared by start, each icon's end action and
 * release(), and it decides when the listener is called. Build once, call start() as often as
 * needed, and call release() when the page goes away.
 */
package com.garrilix.answer.anim

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

/**
 * Flies small reward icons over the activity from the target view to the container view. Each
 * start() flies one icon; the listener hears the first start and the end of the last icon in flight.
 * The tag names the icon ("red" a red packet, others energy).
 */
class AnimManager private constructor(private val builder: Builder) {

    /**
     * Icon diameter in dp; start() converts it to pixels with the screen density.
     */
    enum class AnimModule(val sizeDp: Int) { SMALL(20), BIG(40) }

    interface Listener {
        fun onAnimStart(manager: AnimManager?)
        fun onAnimEnd(manager: AnimManager?)
    }

    /**
     * Icons added to the decor view that have not yet finished or been released; empty means no
     * animation is running.
     */
    private val flying = mutableListOf<View>()

    fun start() {
        val activity = builder.activity ?: return
        val target = builder.target ?: return
        val container = builder.container ?: return
        // A missing activity, target or container, or a finishing activity, makes start() return
        // without adding a view or calling the listener.
        if (activity.isFinishing) return
        val root = activity.window.decorView as ViewGroup
        // SMALL (20 dp) on a screen with density 3.0 gives 60 px; toInt() truncates any fraction.
        val size = (builder.module.sizeDp * activity.resources.displayMetrics.density).toInt()
        val from = IntArray(2).also { target.getLocationInWindow(it) }
        val to = IntArray(2).also { container.getLocationInWindow(it) }
        val icon = ImageView(activity).apply {
            setImageDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (builder.tag == "red") Color.parseColor("#FFF0393A") else Color.parseColor("#FFFFB02E"))
            })
            // Centres the icon on the target: with a target at x 100 that is 200 px wide and an
            // icon of 60 px, x = 100 + 100 − 30 = 170.
            x = (from[0] + target.width / 2 - size / 2).toFloat()
            y = (from[1] + target.height / 2 - size / 2).toFloat()
        }
        root.addView(icon, ViewGroup.LayoutParams(size, size))
        // The check runs before the add, so onAnimStart fires only when the list goes from empty
        // to one icon.
        if (flying.isEmpty()) builder.listener?.onAnimStart(this)
        flying.add(icon)
        icon.animate()
            .x((to[0] + container.width / 2 - size / 2).toFloat())
            .y((to[1] + container.height / 2 - size / 2).toFloat())
            .setDuration(builder.duration)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                root.removeView(icon)
                // remove() is true only for an icon that is still tracked, so an icon already
                // dropped by release() can never fire onAnimEnd.
                if (flying.remove(icon) && flying.isEmpty()) builder.listener?.onAnimEnd(this)
            }
            .start()
    }

    /** Stops and removes the icons still in flight, without telling the listener. */
    fun release() {
        for (icon in flying.toList()) {
            icon.animate().cancel()
            (icon.parent as? ViewGroup)?.removeView(icon)
        }
        // After clearing, the next start() counts as a first icon again and calls onAnimStart.
        flying.clear()
    }

    class Builder {
        internal var activity: Activity? = null
        internal var module = AnimModule.SMALL
        internal var target: View? = null
        internal var container: View? = null
        internal var listener: Listener? = null
        internal var tag: String = ""
        /**
         * Flight time in milliseconds for each icon.
         */
        internal var duration = 1000L

        fun setActivity(activity: Activity) = apply { this.activity = activity }
        fun setModule(module: AnimModule) = apply { this.module = module }
        fun setTarget(target: View) = apply { this.target = target }
        fun setContainer(container: View) = apply { this.container = container }
        fun setListener(listener: Listener) = apply { this.listener = listener }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setDuration(duration: Long) = apply { this.duration = duration }
        fun build() = AnimManager(this)
    }
}
