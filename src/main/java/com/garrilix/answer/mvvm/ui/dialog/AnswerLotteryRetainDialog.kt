/*
 * A popup whose close and cancel icons both run cancel and whose submit icon runs confirm, each
 * after dismissing. It also fills its ad container with a bottom ad.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.qcjb.BottomADParam

/** 加速挽留: asks whether to double the prize; cancel/close give up, submit goes for the double. */
@SuppressLint("ViewConstructor")
class AnswerLotteryRetainDialog(
    private val activity: Activity,
    private val cancel: () -> Unit,
    private val confirm: () -> Unit
) : BaseCenterPopup(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_lottery_retain

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener { dismiss(); cancel() }
        findViewById<ImageView>(R.id.cancelIv)?.setOnClickListener { dismiss(); cancel() }
        findViewById<ImageView>(R.id.submitIv)?.setOnClickListener { dismiss(); confirm() }
        // The ad is asked for after the click handlers are set, and only when the layout has
        // adContainerFly.
        findViewById<FrameLayout>(R.id.adContainerFly)?.let { showBottomAd(it, BottomADParam(true, "抽奖挽留弹窗底部", "")) }
    }
}
