package com.ralrolio.common_business.redenveloprain.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat

/** A [FlipTextView] for amounts: each char on its own background, counting from one value up to another. */
class NumberFlipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlipTextView(context, attrs) {
    private var charBackground: Drawable? = null
    private var counter: ValueAnimator? = null

    fun setCharDefaultBackground(resId: Int) {
        charBackground = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    /** Counts from [from] to [to] in [duration] ms, in steps of [step], each shown through [format] (e.g. "%.2f"). */
    fun startFlip(from: Float, to: Float, duration: Long, step: Float, format: String) {
        counter?.cancel()
        val steps = maxOf(1, ((to - from) / step).toInt())
        counter = ValueAnimator.ofInt(0, steps).setDuration(duration).apply {
            addUpdateListener {
                val n = it.animatedValue as Int
                val value = if (n >= steps) to else from + n * step
                animateText(String.format(format, value), 0)
            }
            start()
        }
    }

    override fun onDrawChar(index: Int, newChar: String, oldChar: String, canvas: Canvas, rect: Rect) {
        charBackground?.let {
            it.bounds = rect
            it.draw(canvas)
        }
    }
}
