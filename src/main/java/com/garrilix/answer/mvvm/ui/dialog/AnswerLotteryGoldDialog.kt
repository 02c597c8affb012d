package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.ccy.AnswerLotteryResultBean

/**
 * The wheel's prize: energy prizes show their amount, others the prize text. The video button is
 * shown only while the prize can be doubled. Close/confirm/video each dismiss and call back.
 */
@SuppressLint("ViewConstructor")
class AnswerLotteryGoldDialog(
    activity: Activity,
    private val result: AnswerLotteryResultBean,
    private val cancel: () -> Unit,
    private val confirm: () -> Unit,
    private val video: () -> Unit
) : BaseCenterPopup(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_lottery_gold

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.prizeTv)?.text = if (result.energy > 0) "能量+${result.energy}" else result.jp_str
        findViewById<TextView>(R.id.videoTv)?.visibility = if (result.is_double == 1) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener { dismiss(); cancel() }
        findViewById<TextView>(R.id.confirmTv)?.setOnClickListener { dismiss(); confirm() }
        findViewById<TextView>(R.id.videoTv)?.setOnClickListener { dismiss(); video() }
    }
}
