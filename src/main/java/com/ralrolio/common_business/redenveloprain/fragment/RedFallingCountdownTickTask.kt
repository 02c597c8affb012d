/*
 * Shows the next countdown digit between runs of the intro animation. Unless the fragment is no
 * longer valid, it picks the image for the current countdownSeconds: 3, 2, or any other value as
 * one. It then replays the shared scale animation if that still exists.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import com.ralrolio.common_business.R
import com.garrilix.common.utils.DeviceUtil
import unnamed.DismissTask

class RedFallingCountdownTickTask(private val fragment: RedEnvelopRainFallingFragment) : DismissTask() {
    override fun run() {
        if (fragment.isFragmentInvalid()) return
        fragment.mDatabind.ivCountDown.setImageResource(
            when (fragment.getCountdownSeconds()) {
                3 -> R.mipmap.red_count_down_three
                2 -> R.mipmap.red_count_down_two
                else -> R.mipmap.red_count_down_one
            }
        )
        // Below 1, the countdown image is widened to 266 dp.
        if (fragment.getCountdownSeconds() < 1) {
            val layoutParams = fragment.mDatabind.ivCountDown.layoutParams
            layoutParams.width = DeviceUtil.dp2px(fragment.context, 266f)
            fragment.mDatabind.ivCountDown.layoutParams = layoutParams
        }
        if (fragment.getCountAnimation() != null) fragment.mDatabind.ivCountDown.startAnimation(
            fragment.getCountAnimation()
        )
    }
}
