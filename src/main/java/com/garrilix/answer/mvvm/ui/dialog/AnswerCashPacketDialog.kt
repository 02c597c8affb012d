/*
 * Shows a centred reward popup that fills in the account balance, a message and a coin amount from
 * a RedPackageBean, and loads a bottom ad unless ads are disabled. The close icon and the submit
 * text both go through one onClick, which runs the same no-argument callback and then dismisses.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogAnswerPassRedBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.bean.qcjb.BottomADParam
import unnamed.ResourceUtils

@SuppressLint("ViewConstructor")
class AnswerCashPacketDialog(@NonNull activity: Activity,
                             val dataBean: RedPackageBean,
                             private val callback: (() -> Unit)
) :
    BaseCenterPopup(activity), View.OnClickListener {

    /**
     * Only closeIv and submitTv are given this listener; any other id would skip the callback but
     * still dismiss.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.submitTv -> {
                callback.invoke()
            }

            R.id.closeIv -> {
                callback.invoke()
            }
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        loadBottomAd()
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener(this)
        findViewById<TextView>(R.id.submitTv)?.setOnClickListener(this)
        findViewById<TextView>(R.id.userRedTv)?.text = "账户${ResourceUtils.getString(R.string.yue)}：${dataBean.balance}${
            ResourceUtils.getString(
                R.string.yuan
            )
        }"
        findViewById<TextView>(R.id.levelTxTv)?.text = dataBean.red_msg
        // The coin amount and unit are put into the answer_lottery_money string, which is then
        // parsed as HTML so any markup in that resource is rendered.
        findViewById<TextView>(R.id.moneyTv)?.text = Html.fromHtml(
            context.getString(R.string.answer_lottery_money, dataBean.gold.toString(),ResourceUtils.getString( R.string.jinbi)),
            Html.FROM_HTML_MODE_COMPACT
        )

    }

    /**
     * 加载底部广告
     */
    private fun loadBottomAd() {
        // This returns early when ads are disabled, and does nothing if the layout has no
        // adContainerFly, so the popup still works without an ad.
        if (AppConfig.isAdDisabled()) return
        findViewById<FrameLayout>(R.id.adContainerFly)?.let {
            showBottomAd(it,BottomADParam(
                true,
                "千${ResourceUtils.getString(R.string.yuan)}答题闯关"+ResourceUtils.getString(R.string.hongbao),
                ""
            ))
        }
    }

    override fun getImplLayoutId(): Int {
        DialogAnswerPassRedBinding.inflate(LayoutInflater.from(context))
        return R.layout.dialog_answer_pass_red
    }
}
