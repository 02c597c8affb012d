package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup

/** 双倍挽留: reminds that the prize can still be doubled; confirm goes back to the prize. */
@SuppressLint("ViewConstructor")
class AnswerLotteryPdRetainDialog(
    activity: Activity,
    private val cancel: () -> Unit,
    private val confirm: () -> Unit
) : BaseCenterPopup(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_lottery_pd_retain

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener { dismiss(); cancel() }
        findViewById<ImageView>(R.id.cancelIv)?.setOnClickListener { dismiss(); cancel() }
        findViewById<ImageView>(R.id.submitIv)?.setOnClickListener { dismiss(); confirm() }
    }
}
