/*
 * Ends the intro countdown: unless the fragment is no longer valid, it asks the view model to load
 * the rain info that starts the round.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import unnamed.DismissTask

/**
 *倒计时结束
 */
class RedFallingCountdownEndTask(private val fragment: RedEnvelopRainFallingFragment) : DismissTask() {
    override fun run() {
        if (fragment.isFragmentInvalid()) return
        fragment.mViewModel?.loadRedFallInfo()
    }
}
