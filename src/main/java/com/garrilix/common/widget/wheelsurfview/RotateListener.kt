package com.garrilix.common.widget.wheelsurfview

import android.animation.ValueAnimator
import android.widget.ImageView

/** Hears a [WheelSurfView] spin: before it starts, while it turns, and where it stopped. */
interface RotateListener {
    fun rotateBefore(backView: ImageView?)
    fun rotating(anim: ValueAnimator?)
    fun rotateEnd(i: Int, des: String?)
}
