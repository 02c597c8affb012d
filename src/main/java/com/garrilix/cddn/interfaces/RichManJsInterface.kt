/*
 * Exposes methods that the WebView page calls from JavaScript to close or show withdrawal
 * red-packet dialogs, start a withdrawal, return home and play a reward video. Each bridge method
 * logs, then moves its work to the UI thread, because WebView calls these methods off the UI
 * thread. Results go back to the page by loading javascript: URLs that call closeWithdrawRed,
 * withdrawResult or rewardResult. The shared WithdrawHelper gets launchers registered at
 * construction, before goWithdraw can use it.
 */
package com.garrilix.cddn.interfaces

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.cddn.ui.dialog.RichWithdrawRed2Dialog
import com.garrilix.cddn.ui.dialog.RichWithdrawRedDialog
import com.garrilix.cddn.withdraw.WithdrawHelper
import com.garrilix.common.bean.tx.NWithdrawInfoBean
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.webview.BaseJsInterface
import org.greenrobot.eventbus.EventBus
import unnamed.LogUtil

/**
 * mActivity must be a FragmentActivity, because init and goWithdrawOnMain cast it and would throw
 * ClassCastException otherwise.
 */
class RichManJsInterface(
    private val mActivity: Activity,
    private val mFragment: Fragment,
    private val mWebView: WebView,
) : BaseJsInterface(mActivity) {

    companion object {
        /**
         * Created on first use and shared by every instance of this class.
         */
        private val gson: Gson by lazy { Gson() }
        /**
         * Always WithdrawHelper.Value, so each new instance registers launchers on the same
         * helper.
         */
        private val withdrawHelper: WithdrawHelper by lazy { WithdrawHelper.Value }
    }

    init {
        // Runs once per construction, before the page can reach goWithdraw.
        withdrawHelper.registerLaunchers(mActivity as FragmentActivity, mFragment)
    }

    @JavascriptInterface
    fun closeRedOnDelay() {
        LogUtil.debug("RichManJsInterface", "closeRedOnDelay called")
        // Dialog work is posted to the UI thread instead of running on the JavaScript bridge
        // thread.
        ThreadUtils.runOnUiThread { closeRedDialog() }
    }

    @JavascriptInterface
    fun goWithdraw(withdrawInfo: String) {
        LogUtil.debug("RichManJsInterface", "goWithdraw called withdrawInfo=$withdrawInfo")
        ThreadUtils.runOnUiThread { goWithdrawOnMain(withdrawInfo) }
    }

    @JavascriptInterface
    fun showWithdrawRedDialog(
        getMoney: String,
        extraMoneyText: String,
        moneySize: Float,
        moneyLeft: Float,
    ) {
        LogUtil.debug(
            "RichManJsInterface",
            "showWithdrawRedDialog called $getMoney  $extraMoneyText $moneySize $moneyLeft"
        )
        ThreadUtils.runOnUiThread {
            showWithdrawRedDialogOnMain(
                getMoney = getMoney,
                extraMoneyText = extraMoneyText,
                moneySize = moneySize,
                moneyLeft = moneyLeft,
            )
        }
    }

    @JavascriptInterface
    fun switchToHome() {
        LogUtil.debug("RichManJsInterface", "switchToHome called")
        ThreadUtils.runOnUiThread { postHomeEvent() }
    }

    @JavascriptInterface
    fun watchReward(moduleType: String) {
        LogUtil.debug("RichManJsInterface", "watchReward called")
        ThreadUtils.runOnUiThread { watchRewardOnMain(moduleType) }
    }

    private fun closeRedDialog() {
        // Closes RichWithdrawRed2Dialog, which is not the dialog that showWithdrawRedDialog opens.
        RichWithdrawRed2Dialog.close()
    }

    private fun postHomeEvent() {
        // Posts HOME_MAIN_PAGE on the default EventBus. The actual page switch is left to
        // whichever subscriber handles HomeViewPageEvent.
        EventBus.getDefault().post(HomeViewPageEvent(HomeViewPageEvent.HOME_MAIN_PAGE))
    }

    private fun showWithdrawRedDialogOnMain(
        getMoney: String,
        extraMoneyText: String,
        moneySize: Float,
        moneyLeft: Float,
    ) {
        // moneyLeft reaches the dialog raised by 100. For example, 20f from the page is shown as
        // 120f.
        RichWithdrawRedDialog.show(
            mActivity,
            getMoney,
            extraMoneyText,
            moneySize,
            moneyLeft + 100,
            {
                LogUtil.debug("RichManJsInterface", "closeWithdrawRed called")
                // Runs when the dialog's close callback fires, and tells the page to run its
                // closeWithdrawRed function.
                mWebView.loadUrl("javascript:closeWithdrawRed()")
            }
        )
    }

    private fun goWithdrawOnMain(withdrawInfo: String) {
        // Malformed JSON from the page is ignored.
        val withdrawInfoBean = runCatching {
            // A thrown parse error and a null bean both end the method here, before attach.
            gson.fromJson(withdrawInfo, NWithdrawInfoBean::class.java)
        }.getOrNull() ?: return
        withdrawHelper.attach(mActivity as FragmentActivity,mFragment,withdrawInfoBean){ margin, time ->
            LogUtil.debug("RichManJsInterface", "withdrawResult called")
            // Only time is sent back, inside quotes. For example, a time of 1700 runs
            // withdrawResult('1700') on the page.
            mWebView.loadUrl("javascript:withdrawResult('$time')")
        }
    }

    private fun watchRewardOnMain(moduleType: String) {
        // Each ad outcome is reported to the page as a code: 1 for success, 2 for skipped, -1 for
        // failed.
        ADHelper.playRewardVideoByModule(
            mActivity,
            moduleType,
            object : BestInterFullRewardAdPresenter.RewardListener {
                override fun onSkip(adType: Int) {
                    LogUtil.debug("RichManJsInterface", "rewardResult skip")
                    mWebView.loadUrl("javascript:rewardResult('2')")
                }

                override fun onFailed(adType: Int) {
                    LogUtil.debug("RichManJsInterface", "rewardResult failed")
                    mWebView.loadUrl("javascript:rewardResult('-1')")
                }

                override fun onSuccess(adType: Int, videoUrl: String?) {
                    LogUtil.debug("RichManJsInterface", "rewardResult success")
                    mWebView.loadUrl("javascript:rewardResult('1')")
                }
            }
        )
    }
}
