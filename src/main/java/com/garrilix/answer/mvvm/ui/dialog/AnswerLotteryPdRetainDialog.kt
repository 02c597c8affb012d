package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup

/**
 * 双倍挽留: reminds that the prize can still be doubled; confirm goes back to the prize. Type 1 is the
 * challenge page's form, asked when leaving it during its timed part.
 */
@SuppressLint("ViewConstructor")
class AnswerLotteryPdRetainDialog(
    activity: Activity,
    private val cancel: () -> Unit,
    private val confirm: () -> Unit
) : BaseCenterPopup(activity) {
    private var type = 0

    constructor(activity: Activity, type: Int, cancel: () -> Unit, confirm: () -> Unit) : this(activity, cancel, confirm) {
        this.type = type
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_lottery_pd_retain

    override fun onCreate() {
        super.onCreate()
        if (type == 1) findViewById<TextView>(R.id.tipTv)?.text = "闯关还没结束，确定离开吗？"
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener { dismiss(); cancel() }
        findViewById<ImageView>(R.id.cancelIv)?.setOnClickListener { dismiss(); cancel() }
        findViewById<ImageView>(R.id.submitIv)?.setOnClickListener { dismiss(); confirm() }
    }
}
