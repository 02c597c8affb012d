/*
 * Shows a centred popup whose title, subtitle and buttons depend on the numeric field p of the
 * AnswerBackDialog's Outres data, and reports the user's choice through a callback that takes a
 * string tag. onCreate fills the views and wires the click listeners. When p is 5, it also reads
 * an mm:ss time out of the title and starts a one-second CountDownTimer that rewrites that time in
 * place. The timer is kept in a field so it starts at most once and onDestroy can cancel it.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.AnswerBackBean
import com.garrilix.common.utils.TimeUtils
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.UmengUtil

@SuppressLint("ViewConstructor")
class AnswerBackDialog(val activity: Activity, val dataBean: AnswerBackBean.Outres,
                       private val callback: (String) -> Unit) : BaseCenterPopupView(activity) {
    /**
     * Acts as the guard in startCountDown; it stays set until onDestroy clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_back
    }

    override fun onDestroy() {
        // Cancelling first stops pending ticks from writing into the title after the popup is
        // gone; nulling the field lets startCountDown run again later.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener {
            onCloseClick(it)
        }

        var tipBean = dataBean.tip_obj
        if (!tipBean.title_msg.isNullOrEmpty()){
            val textView = findViewById<TextView>(R.id.titleTv)
            // When p is 5 any parse failure throws, for example no colon, a colon within the first
            // two characters, or non-digits around it, and the catch falls back to showing the
            // title as static HTML.
            if (dataBean.p==5){
                try {
                    tipBean.title_msg?.let {
                        val indexOf = it.indexOf(":")
                        // This takes the two characters before the first colon through the two
                        // after it. For "wait 05:30 left" the colon is at 7, so substring(5, 10)
                        // gives "05:30", which becomes 5*60+30 = 330 seconds.
                        val timeText = it.substring(indexOf - 2, indexOf + 3)
                        val timeSplit = timeText.split(":")
                        val seconds = if (timeSplit.size>1) timeSplit[0].toInt()*60+timeSplit[1].toInt() else timeSplit[0].toInt()
                        startCountDown(timeText,seconds,it,textView)
                    }
                }catch (e:Exception){
                    textView?.text = Html.fromHtml(tipBean.title_msg, Html.FROM_HTML_MODE_COMPACT)
                }

            }else{
                textView?.text = Html.fromHtml(tipBean.title_msg, Html.FROM_HTML_MODE_COMPACT)
            }

        }
        // desTv is used without a null check, so the layout must contain it; it is hidden when
        // title_msg_sub is null or empty.
        val textView = findViewById<TextView>(R.id.desTv)
        if (!tipBean.title_msg_sub.isNullOrEmpty()){
            textView.visible()
            textView.text = Html.fromHtml(tipBean.title_msg_sub, Html.FROM_HTML_MODE_COMPACT)
        }else{
            textView.gone()
        }

        val cancelBtnIv = findViewById<ImageView>(R.id.cancelBtnIv)
        val submitBtnIv = findViewById<ImageView>(R.id.submitBtnIv)
        val submitBtnTv = findViewById<TextView>(R.id.submitBtnTv)
        val openNotifyIv = findViewById<ImageView>(R.id.openNotifyIv)
        val cancelBtnTv = findViewById<TextView>(R.id.cancelBtnTv)
        cancelBtnTv.setOnClickListener {
            onCancelTextClick(it)
        }
        cancelBtnIv.setOnClickListener {
            onCancelIconClick(it)
        }
        submitBtnIv.setOnClickListener {
            onContinueClick(it)
        }

        openNotifyIv.setOnClickListener {
            onOpenNotifyClick(it)
        }



        // Values 0 to 4, and any unlisted value, show the icon cancel and submit buttons with
        // their own image and label; 5 swaps them for the notify button and the text cancel
        // control.
        when(dataBean.p){
            0,1 ->{
                submitBtnIv.setImageResource(R.mipmap.al_btn_jxcg)
                submitBtnTv.text = "继续闯关"
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
            2->{
                submitBtnIv.setImageResource(R.mipmap.al_btn_qcj)
                submitBtnTv.text = "去抽奖"
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
            4->{
                submitBtnIv.setImageResource(R.mipmap.al_btn_qqd)
                submitBtnTv.text = "去签到"
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
            3->{
                submitBtnIv.setImageResource(R.mipmap.al_btn_ksp)
                submitBtnTv.text = "看视频"
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
            5->{
                cancelBtnIv.gone()
                submitBtnIv.gone()
                openNotifyIv.visible()
                cancelBtnTv.visible()
            }
            else ->{
                submitBtnIv.setImageResource(R.mipmap.al_btn_jxcg)
                submitBtnTv.text = "继续闯关"
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotifyIv.gone()
                cancelBtnTv.gone()
            }
        }

    }

    private fun startCountDown(timeText: String,seconds:Int, msg: String, textView: TextView?) {
        // Returning when a timer already exists stops a second call from starting a parallel
        // countdown.
        if (countDownTimer != null) return
        val totalTime = seconds * 1000L
        val countDownInterval: Long = 1000
        countDownTimer = object : CountDownTimer(totalTime, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {

                // Each tick replaces every occurrence of the original time text with the remaining
                // whole seconds and re-renders the HTML. Integer division truncates, so 329999 ms
                // becomes 329.
                textView?.text = Html.fromHtml(msg.replace(timeText, TimeUtils.formatMinuteSecond(millisUntilFinished/1000)), Html.FROM_HTML_MODE_COMPACT)
            }

            override fun onFinish() {
                // The end state writes 00:00 directly rather than relying on a tick that lands
                // exactly on zero.
                textView?.text = Html.fromHtml(msg.replace(timeText, "00:00"), Html.FROM_HTML_MODE_COMPACT)
            }
        }
        countDownTimer?.start() // 开始倒计时
    }

    private fun onOpenNotifyClick(view: View) {
        // Only p 5 makes this button visible, and only then is the callback sent; the popup
        // dismisses either way.
        if (dataBean.p==5){
            callback.invoke("txw")
        }
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


    private fun onContinueClick(view: View) {
        // Only p 2, 3 and 4 send a callback tag. 0, 1 and unlisted values just log the analytics
        // event and dismiss.
        when(dataBean.p){
            2->{
                callback.invoke("qcj")
            }
            3->{
                callback.invoke("ksp")
            }
            4->{
                callback.invoke("qqd")
            }
        }
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "cganswer_continue_click")
        dismiss()
    }
    private fun onCancelIconClick(view: View) {
        callback.invoke("finish")
        dismiss()
    }
    /**
     * This sends the same "finish" tag as the cancel icon, so whichever cancel control the mode
     * shows behaves the same.
     */
    private fun onCancelTextClick(view: View) {
        callback.invoke("finish")
        dismiss()
    }
}
