package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.bean.ccy.QuestionIdiomBean

/**
 * The challenge page's level popup: the next withdraw level and how far the player is (the level's
 * currentGk); [onDismissed] runs when it closes.
 */
@SuppressLint("ViewConstructor")
class AnswerTxLevelDialog(activity: Activity, private val level: QuestionIdiomBean.CgInfo.Gk,
                          private val onDismissed: () -> Unit) : BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_tx_level

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.levelTitleTv)?.text = "第${level.gkNum}关 ${level.withdraMsg}"
        findViewById<TextView>(R.id.levelDesTv)?.text = "已闯到第${level.currentGk}关，还差${(level.gkNum - level.currentGk).coerceAtLeast(0)}关"
        findViewById<TextView>(R.id.submitTv)?.setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissed()
    }
}
