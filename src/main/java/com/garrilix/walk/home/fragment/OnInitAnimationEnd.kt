package com.garrilix.walk.home.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.garrilix.common.event.GoldSource
import com.garrilix.walk.dialog.QueueDialogFragment

/** End of the gold animation: closes the queue dialog; after the newcomer double red the home guide goes on. */
internal class OnInitAnimationEnd(
    private val queueDialog: QueueDialogFragment,
    private val fragment: NewHomeStepFragment,
    private val goldSource: Enum<GoldSource>
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        queueDialog.dismissAllowingStateLoss()
        if (goldSource == GoldSource.NEWER_DOUBLE_RED) fragment.callShowHomeGuide()
    }
}
