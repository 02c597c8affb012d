/*
 * Runs one timed red-envelope rain round, then the result and withdrawal dialogs that follow it. A
 * 3-2-1 intro animation ends by loading the rain info. The redFallInfo observer then starts the
 * falling view and the view model timer. The round ends when the timer posts -1 or the cash item
 * is tapped, and both paths consume a rain count. LiveData observers route the outcome:
 * handleUpdateInfo picks a result dialog, and startWithdrawFlow handles pay type, binding and
 * verification. Every withdraw step reads liveWithdrawInfoBean when fromResultLiveData is true,
 * and redFallInfo.txInfo otherwise.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.FragmentRedEnvelopRainFallingBinding
import com.ralrolio.common_business.redenveloprain.dialog.MakePaymentDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultCoinDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultCoinDiffDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultCoinDiffFirstDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultCoinFinishDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultContinueDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedFallResultMoneyDiffDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedWaitFirstWithdrawDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedWaitWithdrawDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedWithdrawDialog
import com.ralrolio.common_business.redenveloprain.view.RedPacketFallingView
import com.ralrolio.common_business.redenveloprain.viewmodel.RedEnvelopRainFallingViewModel
import com.garrilix.common.bean.RedFallInfoBean
import com.garrilix.common.bean.RedUpdateInfoBean
import com.garrilix.common.bean.RedWithdrawInfoBean
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.EventConstants
import com.garrilix.common.event.RedRainExitEvent
import com.garrilix.common.event.WithdrawSuccessEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.music.SoundEffectPlayer
import com.garrilix.common.utils.TimeUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import unnamed.MainThreadPoster
import unnamed.LocationHelper
import unnamed.RedRainCloseEvent
import unnamed.ResourceUtils
import unnamed.MmkvStore
import unnamed.ImmersiveHelper
import unnamed.ActivityDecor

/**
 *红包雨下落
 */
class RedEnvelopRainFallingFragment :
    BaseVmDbFragment<RedEnvelopRainFallingViewModel, FragmentRedEnvelopRainFallingBinding>() {
    /**
     * Scale animation loaded once and replayed for each countdown digit; onPageExit drops both its
     * listener and this reference.
     */
    private var countAnimation: Animation? = null
    /**
     * Kept so that result state 2 and the continue dialog's restart action can dismiss it before
     * relaunching the fragment.
     */
    private var continueDialog: BasePopupView? = null
    /**
     * Digits left in the intro countdown. Each animation end decrements it, and reaching 0 hands
     * over to RedFallingCountdownEndTask.
     */
    private var countdownSeconds = 3
    /**
     * 1 when the round ended by tapping the cash item, 0 when the timer ran out. handleGuideState
     * either forwards it or uses it to jump straight to withdrawal.
     */
    private var clickCount = 0
    /**
     * Pay type used for submission and by the success dialog. requestWithdraw sets 1, the other
     * submit paths set 2, and the pay-type dialog may set either.
     */
    private var payType = 2
    /**
     * Holds the moment a type-2 binding started; handleZfBindResult then overwrites it with the
     * elapsed milliseconds.
     */
    private var startTime: Long = 0
    /**
     * Set only after a withdrawal started from the result page succeeds; onPageExit reports it in
     * RedRainExitEvent.
     */
    private var withdrawDone = false

    override fun layoutId() = R.layout.fragment_red_envelop_rain_falling

    override fun createObserver() {
        mViewModel.redFallInfo.observe(this) { data ->
            onFallInfoChanged(data)
        }
        mViewModel.guideLiveData.observe(this) { data ->
            handleGuideState(data)
        }
        mViewModel.dailyTaskResultBean.observe(this) { result ->
            onDailyTaskResult(this, result)
        }
        //结果返回
        mViewModel.liveUpdateInfoBean.observe(this) { data ->
            onUpdateInfoChanged(data)
        }
        //点击结果提现
        mViewModel.liveWithdrawInfoBean.observe(this) { data ->
            onWithdrawInfoChanged(data)
        }
        //倒计时数值
        mViewModel.countDownLive.observe(this) { time ->
            observeCountdown(time)
        }
        mViewModel.liveStateResult.observe(this) { state ->
            handleResultState(this, state)
        }
        //退出结果页面
        mViewModel.liveFinishResult.observe(this) { data ->
            onFinishResult(data)
        }
        // The host must be a BaseReplaceFragmentActivity, or the cast or the !! throws. Its
        // closeEvent drives the cleanup in onPageExit.
        val activity = activity as BaseReplaceFragmentActivity?
        activity!!.closeEvent.observe(this) { data ->
            onPageExit(data)
        }
        observeViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // View model setup that needs the activity runs before the countdown and before any
        // request an observer can trigger.
        mViewModel.init3(requireActivity())
        mViewModel.initLoading(requireActivity())
        activity?.let {
            ActivityDecor.setStatusBarTransparent(it)
            ActivityDecor.setLightStatusBar(it)
            // Sizes the status-bar spacer to the real status bar height, so content stays below
            // the transparent bar.
            mDatabind.flStatusBar.let { layout ->
                ImmersiveHelper.setViewHeight(layout, ActivityDecor.getStatusBarHeight(activity))
            }
        }

        mDatabind.ivClose.setOnClickListener { view ->
            onCloseClick(view)
        }

        //开始点击雨
        SoundEffectPlayer.playEffect(SoundEffectPlayer.COUNT_DOWN_CODE)
        // Starts only the intro countdown; the rain itself begins after RedFallingCountdownEndTask
        // loads redFallInfo.
        startCountdownAnimation()
    }

    private fun observeViewModel() {
        mViewModel.unregisterLive.observe(this) { data ->
            onFinishResult(data)
        }
        mViewModel.wechatData.observe(this) { data ->
            handleBindResult(this, data)
        }

        mViewModel.verifyData.observe(this) { data ->
            handleZfBindResult(data)
        }
        mViewModel.resultData.observe(this) { data ->
            handleWithdrawResult(data)
        }
        mViewModel.requestPermissionLiveData.observe(this) { list ->
            handlePermissionList(this, list)
        }
        mViewModel.phoneVerifyLiveData.observe(this) { data ->
            onVerifyPhone(data)
        }
    }

    /**
     * Posts RedRainCloseEvent before finishing, so listeners learn the round was closed from the
     * close button.
     */
    private fun onCloseClick(view: View) {
        EventBus.getDefault().post(RedRainCloseEvent())
        activity?.finish()
    }

    private fun setupFallingView(isNormal: Boolean) {
        // isNormal comes from onFallInfoChanged as isType == 1.
        mDatabind.fallingView.setMode(isNormal)
        mDatabind.fallingView.setOnRedPacketClickListener(object : RedPacketFallingView.OnRedPacketClickListener() {
            override fun onPacketClick(fallingItem: RedPacketFallingView.FallingItem, x: Int, y: Int) {
                SoundEffectPlayer.playEffect(SoundEffectPlayer.RED_PACKET_CLICK_CODE)
                //掉落数量
                val redFallInfo = mViewModel.redFallInfo.value
                // Draws a number from 0 to 9. Values 0 to 6 award oneGolds (7 in 10 taps on
                // average), and 7 to 9 show an empty packet.
                var randomNum = mViewModel.random?.nextInt(10)
                // 已达上限时只出空包
                if (mViewModel.totalGold >= redFallInfo?.maximumAvailable!!) {
                    // Once totalGold reaches maximumAvailable, it is clamped and the draw is
                    // forced to 7, so every later tap in the round is empty. The cap is checked
                    // before adding: with a cap of 100 and oneGolds 5, a total of 98 becomes 103,
                    // and the next tap clamps it to 100.
                    mViewModel.totalGold = redFallInfo.maximumAvailable!!
                    randomNum = 7
                }
                if (randomNum!! in 0..6) {
                    mViewModel.totalGold = mViewModel.totalGold + redFallInfo?.oneGolds!!
                    mDatabind.resultView.showClickResult(
                        fallingItem.width,
                        fallingItem.height,
                        x,
                        y,
                        mViewModel.redFallInfo.value?.oneGolds.toString(),
                        true
                    )
                } else {
                    mDatabind.resultView.showClickResult(fallingItem.width, fallingItem.height, x, y, "空", false)
                }
            }

            override fun onCashClick(x: Int, y: Int, isCatch: Boolean) {
                SoundEffectPlayer.playEffect(SoundEffectPlayer.RED_PACKET_CLICK_CODE)
                // Cash tap: sets clickCount to 1, zeroes the timer text, cancels the view model
                // timer and consumes the rain count. observeCountdown makes the same consume call
                // when time runs out, with clickCount 0.
                activity?.runOnUiThread {
                    clickCount = 1
                    mDatabind.ivOpen.text = "0"
                    mViewModel.countDownTimer?.cancel()
                    Log.e("RedRainFall", "点击现金请求-消耗次数")
                    mViewModel.consumeRainCount()
                }
            }
        })
    }

    private fun onUpdateInfoChanged(data: RedUpdateInfoBean?) {
        // The data argument is ignored; handleUpdateInfo rereads liveUpdateInfoBean.value.
        handleUpdateInfo()
    }

    private fun onWithdrawInfoChanged(data: RedWithdrawInfoBean?) {
        // From here on, every withdraw step reads liveWithdrawInfoBean instead of
        // redFallInfo.txInfo.
        mViewModel.fromResultLiveData.value = true
        startWithdrawFlow()
    }

    private fun handleWithdrawResult(data: Any?) {
        val isFromResult = mViewModel.fromResultLiveData.value
        val withdrawInfo = if (isFromResult == true) mViewModel.liveWithdrawInfoBean.value
        else mViewModel.redFallInfo.value?.txInfo
        when (data) {
            is WithdrawResult -> {
                // A result-page withdrawal resets fromResultLiveData, marks withdrawDone and shows
                // the finish dialog. Any other success shows the arrival dialog with the bean's
                // money.
                if (mViewModel.fromResultLiveData.value == true) {
                    mViewModel.fromResultLiveData.value = false
                    withdrawDone = true
                    showCoinFinishWithdrawDialog()
                    return
                }
                //显示提现到账弹窗
                showWithdrawSuccessDialog(withdrawInfo?.money?.toDouble())
            }

            is YiDunVerifyBean -> {
                // Captcha passed: clearing the flag stops verifyBeforeWithdraw from starting it
                // again, and then the path for the current payType is retried.
                withdrawInfo?.isVerifyCaptcha = false
                if (payType == 1) requestWithdraw() else startWithdrawFlow()
            }

            is RequestFailModel -> {
                activity?.finish()
                ToastHelper.showToast(data.errMsg)
            }

            else -> {}
        }
    }

    private fun onVerifyPhone(data: Any?) {
        val isFromResult = mViewModel.fromResultLiveData.value
        val withdrawInfo = if (isFromResult == true) mViewModel.liveWithdrawInfoBean.value
        else mViewModel.redFallInfo.value?.txInfo
        // Phone check done: clears the flag and retries the path for the current payType, as the
        // captcha case does.
        withdrawInfo?.isVerifyPhone = false
        if (payType == 1) {
            requestWithdraw()
        } else {
            startWithdrawFlow()
        }
    }

    /**
     * Chooses the next withdraw step from the amount and the isZf flag; null or unparseable money
     * counts as 0.0. With "0.2" and isZf false, it opens the bind dialog. With "0.2" and isZf true
     * or null, it submits as pay type 2. With "1.5" and isZf true, it submits as type 2. With
     * "1.5" and isZf false or null, it opens the pay-type choice. No submission happens while
     * verifyBeforeWithdraw starts a check.
     */
    private fun startWithdrawFlow() {
        val isFromResult = mViewModel.fromResultLiveData.value == true
        val withdrawInfo = if (isFromResult) mViewModel.liveWithdrawInfoBean.value
        else mViewModel.redFallInfo.value?.txInfo
        val moneyDouble = withdrawInfo?.money?.toFloatOrNull()?.toDouble() ?: 0.0

        // isZf must be explicitly false here; a null isZf falls through to the small-amount submit
        // below.
        if (moneyDouble < 0.3f && withdrawInfo?.isZf?.let { !it } ?: false) {
            payType = 2
            showPayBindDialog()
            return
        }

        if (moneyDouble < 0.3f) {
            if (!verifyBeforeWithdraw()) {
                payType = 2
                mViewModel.submitWithdraw(
                    withdrawInfo?.money.toString(),
                    withdrawInfo?.tid.toString(),
                    withdrawInfo?.type.toString(),
                    "2",
                    payType.toString()
                )
            }
            return
        }

        if (withdrawInfo?.isZf == true) {
            if (!verifyBeforeWithdraw()) {
                payType = 2
                mViewModel.submitWithdraw(
                    withdrawInfo.money.toString(),
                    withdrawInfo.tid.toString(),
                    withdrawInfo.type.toString(),
                    "2",
                    payType.toString()
                )
            }
        } else {
            // money is non-null here, because null or unparseable money gives 0.0 and already
            // returned in the small-amount branch.
            showPayTypeSelectDialog(withdrawInfo?.money!!.toDouble())
        }
    }

    /**
     * Pay type 1 counterpart of the submits in startWithdrawFlow, using the same bean selection;
     * reached after a type-1 binding, a type-1 choice or a finished check.
     */
    private fun requestWithdraw() {
        if (!verifyBeforeWithdraw()) {
            payType = 1
            val data =
                if (mViewModel.fromResultLiveData.value == true) mViewModel.liveWithdrawInfoBean.value
                else mViewModel.redFallInfo.value?.txInfo
            mViewModel.submitWithdraw(
                data?.money.toString(),
                data?.tid.toString(),
                data?.type.toString(),
                "2",
                payType.toString()
            )
        }
    }

    /**
     * Returns true once it has started a captcha or phone check, which tells callers to stop; the
     * captcha is checked first. handleWithdrawResult (YiDunVerifyBean) and onVerifyPhone clear the
     * matching flag and retry.
     */
    private fun verifyBeforeWithdraw(): Boolean {
        val isFromResult = mViewModel.fromResultLiveData.value
        val withdrawInfo = if (isFromResult == true) mViewModel.liveWithdrawInfoBean.value
        else mViewModel.redFallInfo.value?.txInfo
        return when {
            withdrawInfo?.isVerifyCaptcha == true -> {
                mViewModel.startCaptcha(
                    requireActivity(),
                    withdrawInfo.captchaId,
                    withdrawInfo.verifyMode
                )
                true
            }
            withdrawInfo?.isVerifyPhone == true -> {
                mViewModel.requestPermission(requireActivity())
                true
            }
            else -> false
        }
    }

    /**
     * 200 marks a successful type-2 binding; any other value reopens the bind dialog.
     */
    private fun handleZfBindResult(data: Any?) {
        if (data == 200) {
            // Turns the start stamp into elapsed time: a stamp of 10 000 ms with success at 13 500
            // ms gives 3 500.
            startTime = TimeUtils.nowMillis() - startTime
            val isFromResult = mViewModel.fromResultLiveData.value
            val withdrawInfo = if (isFromResult == true) mViewModel.liveWithdrawInfoBean.value
            else mViewModel.redFallInfo.value?.txInfo
            // With isZf now true, rerunning startWithdrawFlow reaches submission instead of the
            // bind dialog.
            withdrawInfo?.isZf = true
            ToastHelper.showToast("支付宝绑定成功")
            startWithdrawFlow()
        } else {
            showPayBindDialog()
            ToastHelper.showToast("支付宝绑定失败")
        }
    }

    private fun handleBindResult(fragment: RedEnvelopRainFallingFragment, data: Any?) {
        // A WechatBean marks the type-1 account as bound and submits through requestWithdraw; any
        // other value reopens the bind dialog.
        if (data is WechatBean) {
            val isFromResult = fragment.mViewModel.fromResultLiveData.value

            val withdrawInfo =
                if (isFromResult == true) fragment.mViewModel.liveWithdrawInfoBean.value
                else fragment.mViewModel.redFallInfo.value?.txInfo

            withdrawInfo?.isWx = true
            ToastHelper.showToast("微信绑定成功")
            fragment.requestWithdraw()
        } else {
            fragment.showPayBindDialog()
            ToastHelper.showToast("绑定失败，请稍后再试！")
        }
    }

    private fun handlePermissionList(fragment: RedEnvelopRainFallingFragment, list: MutableList<String>) {
        // The list is [latitude, longitude] from onRequestPermissionsResult. An empty list means
        // no position was obtained, so location permission is requested again.
        if (list.isNotEmpty()) {
            fragment.mViewModel.submitLocation(list[0], list[1])
        } else {
            fragment.mViewModel.requestLocationPermission(fragment.requireActivity())
        }
    }

    private fun onFallInfoChanged(data: RedFallInfoBean?) {
        // Replaces the countdown views with the rain, resets the round's gold to 0 and starts the
        // view model timer, whose ticks reach observeCountdown.
        mDatabind.ivCountDown.visibility = View.GONE
        mDatabind.group.visibility = View.VISIBLE
        mDatabind.tvCountDownTip.visibility = View.GONE
        mDatabind.fallingView.visibility = View.VISIBLE
        mViewModel.totalGold = 0
        setupFallingView(data?.isType == 1)
        mViewModel.startCountDown()
    }

    private fun handleGuideState(data: RedFallInfoBean?) {
        val isGuide = MmkvStore.getBoolean("is_red_sign_in_guide", false)
        Log.e("RedRainFall", "获取--is-guide:$isGuide")
        // During the sign-in guide, the update request carries clickCount. Outside the guide, a
        // cash tap (clickCount 1) goes straight to withdrawal from redFallInfo.txInfo, and a
        // timed-out round requests the update with 0. The daily task is requested in every case.
        if (isGuide) {
            mViewModel.requestUpdateInfo(clickCount)
        } else {
            if (clickCount == 1) {
                startWithdrawFlow()
            } else {
                mViewModel.requestUpdateInfo(0)
            }
        }
        mViewModel.requestDailyTask()
    }

    private fun observeCountdown(data: Long?) {
        // -1 is the end signal; any other value is shown as the remaining time.
        if (data == null || data != -1L) {
            mDatabind.ivOpen.text = data.toString()
        } else {
            // Marks the round as timed out before consuming, so later steps see clickCount 0.
            clickCount = 0
            mDatabind.fallingView.stopRain()
            Log.e("RedRainFall", "倒计时结束-消耗次数")
            mViewModel.consumeRainCount()
        }
    }

    private fun onDailyTaskResult(fragment: RedEnvelopRainFallingFragment, result: DailyTaskResultBean.Result?) {
        if (fragment.isFragmentInvalid()) return
        result?.let { taskResult ->
            taskResult.hbyrwtx?.let { task ->
                task.finish_num.also {
                    Log.e("RedRainFall", "task-finishNum:$it")
                }
                task.need_num.also {
                    Log.e("RedRainFall", "task-need_num:$it")
                }
                // Shows the toast 500 ms later only when the hbyrwtx task is exactly complete and
                // not yet is_tx. For example, 3 of 3 shows it, while 2 of 3 or 0 of 0 do not.
                if (task.finish_num > 0 && task.finish_num == task.need_num && !task.is_tx()) {
                    fragment.mDatabind.root.postDelayed({
                        fragment.showTaskCompleteToast()
                    }, 500)
                }
            }
        }
    }

    private fun showTaskCompleteToast() {
        ToastHelper.showToast(
            "恭喜完成" +
                    ResourceUtils.getString(R.string.tixian) +
                    "任务！" +
                    "\n返回每日任务列表可领取" +
                    ResourceUtils.getString(R.string.tixian) +
                    ResourceUtils.getString(R.string.jiangli)
        )
    }

    private fun handleResultState(fragment: RedEnvelopRainFallingFragment, state: Int?) {
        // State 0 re-requests the result, and 1 starts withdrawal. State 2 dismisses the continue
        // dialog, finishes the activity and starts a new RedEnvelopRainFallingFragment through
        // BaseReplaceFragmentActivity.start. Null and any other value are ignored.
        when (state) {
            0 -> {
                fragment.mViewModel.requestUpdateInfo(0)
            }

            1 -> fragment.startWithdrawFlow()
            2 -> {
                fragment.continueDialog?.dismiss()
                fragment.activity?.finish()
                BaseReplaceFragmentActivity.start(
                    RedEnvelopRainFallingFragment(),
                    fragment.activity
                )
            }
            null -> Unit
        }
    }

    private fun onPageExit(data: Boolean?) {
        EventBus.getDefault().post(RedRainExitEvent(withdrawDone))
        mViewModel.clear()
        // Removing the listener keeps a pending animation end from posting more countdown tasks
        // after cleanup.
        countAnimation?.let {
            it.setAnimationListener(null)
            countAnimation = null
        }
    }

    private fun onFinishResult(data: Boolean?) {
        activity?.finish()
    }

    /**
     * Picks one result dialog in priority order. A u_gold of exactly 100 (such as "100" or
     * "100.0") shows the finish dialog. Otherwise, a chaYuan at or below 0.01 shows the
     * coin-difference dialog. Otherwise, is_type 2 with getGold_yu_shu 0 shows the coin result
     * dialog, and anything else the first-difference dialog. Both u_gold and chaYuan must be
     * non-null. For example, u_gold "80" with chaYuan "0" gives the difference dialog.
     */
    fun handleUpdateInfo() {
        val updateInfo = mViewModel.liveUpdateInfoBean.value
        SoundEffectPlayer.playEffect(SoundEffectPlayer.COIN_RESULT_CODE_A)
        val uGoldFloat = updateInfo?.u_gold!!.toFloatOrNull() ?: 0f
        if (uGoldFloat == 100f) {
            showCoinFinishResultDialog()
            return
        }

        val chaGoldFloat = updateInfo?.chaYuan!!.toFloatOrNull() ?: 0f
        if (chaGoldFloat <= 0.01f) {
            showCoinDiffResultDialog()
            return
        }

        val isFirstDraw = updateInfo?.is_type() == 2
        if (isFirstDraw && (updateInfo?.getGold_yu_shu() == 0)) {
            showCoinResultDialog()
        } else {
            showCoinResultDiffFirstDialog()
        }
    }

    /**
     * Back presses and outside taps are disabled, so CoinResultCallback, which holds this update
     * bean, decides what follows. goldYuan must be non-null.
     */
    fun showCoinResultDialog() {
        val updateInfo = mViewModel.liveUpdateInfoBean.value
        val activity = activity ?: return

        val builder =
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        val popupView = RedFallResultCoinDialog(
            activity,
            mViewModel.totalGold,
            updateInfo?.goldYuan!!,
            CoinResultCallback(updateInfo, this)
        )
        // asCustom applies the builder's dismiss settings to the popup before it is shown.
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * Same non-dismissable setup, closed through CoinDiffResultCallback; chaGold must be non-null.
     */
    fun showCoinDiffResultDialog() {
        val updateInfo = mViewModel.liveUpdateInfoBean.value
        val activity = activity ?: return

        val builder =
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        val popupView = RedFallResultCoinDiffDialog(
            activity,
            mViewModel.totalGold,
            updateInfo?.chaGold!!,
            CoinDiffResultCallback(updateInfo, this)
        )
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * result_gold and goldYuan must be non-null. The dialog receives whether is_type() is 2, and
     * CoinResultDiffFirstCallback handles its close.
     */
    fun showCoinResultDiffFirstDialog() {
        val updateInfo = mViewModel.liveUpdateInfoBean.value
        val activity = activity ?: return

        val builder =
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        val popupView = RedFallResultCoinDiffFirstDialog(
            activity,
            mViewModel.totalGold,
            updateInfo?.result_gold!!,
            updateInfo?.goldYuan!!,
            updateInfo?.is_type() == 2,
            CoinResultDiffFirstCallback(updateInfo, this)
        )
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * Shown when u_gold is 100; its action asks the view model for the finishing withdrawal.
     */
    private fun showCoinFinishResultDialog() {
        val activity = activity ?: return
        val builder =
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        val popupView = RedFallResultCoinFinishDialog(
            activity,
            mViewModel.totalGold
        ) {
            mViewModel.requestFinishWithdraw()
        }
        builder.asCustom(popupView)
        popupView.show()

    }

    /**
     * Dialog type 0 goes with pay type 2, and type 1 with pay type 1. Its callback finishes the
     * activity and posts WithdrawSuccessEvent.
     */
    private fun showWithdrawSuccessDialog(money: Double?) {
        recordWithdrawDesc(if (payType == 2) "到账弹窗-支付宝" else "到账弹窗-微信")
        val activity = activity ?: return
        val builder = XPopup.Builder(activity)
        builder.shadowBgColor(Color.parseColor("#cc000000"))
        val dialog = MakePaymentDialog.Build().apply {
            setModuleType(true, "${ResourceUtils.getString(R.string.tixian)}成功弹窗")
            setType(if (payType == 2) 0 else 1)
            setDesc("")
            setTitle(ResourceUtils.getString(R.string.tixian) + "成功")
            setTitleIcon(R.mipmap.icon_red_fall_withdraw_success_top)
            setCallback { type ->
                Log.e("RedRainFall", "dismiss--type:$type")
                getActivity()?.finish()
                EventBus.getDefault().post(WithdrawSuccessEvent())
            }
        }
        val popup = dialog.build(activity, money.toString())
        builder.asCustom(popup)
        popup.show()
    }

    /**
     * Non-dismissable notice whose only action finishes the activity; showMoneyDifferDialog opens
     * it when chaGold is above 10.
     */
    private fun showWaitWithdrawFirstResultDialog() {
        val activity = activity ?: return

        val builder =
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        val popupView = RedWaitFirstWithdrawDialog(activity) {
            getActivity()?.finish()
        }
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * Same as the first-wait notice but carries chaGold; opened for a chaGold of 10 or less when
     * is_last is not 1.
     */
    private fun showWaitWithdrawResultDialog(chaGold: Int) {
        val activity = activity ?: return

        val builder =
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        val popupView = RedWaitWithdrawDialog(activity, chaGold) {
            getActivity()?.finish()
        }
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * Action 0 finishes the activity. Any other action opens the support page whose address comes
     * from the "ke_fu_url" store entry.
     */
    private fun showCoinFinishWithdrawDialog() {
        val activity = activity ?: return

        val builder =
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        val popupView = RedWithdrawDialog(activity, payType) { type: Int ->
            if (type == 0) {
                getActivity()?.finish()
            } else {
                val kf = MmkvStore.getString("ke_fu_url", "")
                WebViewActivity.start(context, kf, "客服", false)
            }
        }
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * Public entry used by the result callbacks. On close, it clears flContainer and branches on
     * chaGold from the update bean captured when the dialog opened, while is_last is reread at
     * close time. A missing chaGold counts as 0. For example, chaGold 8 with is_last 1 finishes
     * the activity, 8 with is_last 0 shows the wait dialog with 8, and 25 shows the first-wait
     * dialog.
     */
    fun showMoneyDifferDialog(
        topMoney: String,
        totalMoney: String,
        diffMoney: String,
        showTwoShare: Boolean
    ) {
        val updateInfo = mViewModel.liveUpdateInfoBean.value
        val activity = activity ?: return
        val resultMoneyDiffDialog =
            RedFallResultMoneyDiffDialog(
                activity,
                topMoney,
                totalMoney,
                diffMoney,
                showTwoShare
            ) {
                mDatabind.flContainer.removeAllViews()
                mDatabind.flContainer.background = null
                val chaGold = updateInfo?.chaGold?.toInt() ?: 0
                if (chaGold <= 10) {
                    if (mViewModel.liveUpdateInfoBean.value?.is_last() == 1) {
                        getActivity()?.finish()
                    } else {
                        showWaitWithdrawResultDialog(chaGold)
                    }
                } else {
                    showWaitWithdrawFirstResultDialog()
                }
            }
        val builder =
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        builder.asCustom(resultMoneyDiffDialog)
        resultMoneyDiffDialog.show()
    }

    /**
     * Action 0 only closes the dialog. Otherwise the chosen type becomes payType. If that type's
     * bound flag is explicitly false, the bind dialog opens; otherwise type 1 submits through
     * requestWithdraw and type 2 reenters startWithdrawFlow.
     */
    private fun showPayTypeSelectDialog(chaGold: Double?) {
        val activity = activity ?: return
        val builder = XPopup.Builder(activity)
        val callback: (Int) -> Unit = callback@{ type: Int ->
            // 0 is the close button: the dialog only closes.
            if (type == 0) return@callback
            setPayType(type)
            val data = if (mViewModel.fromResultLiveData.value == true) mViewModel.liveWithdrawInfoBean.value else mViewModel.redFallInfo.value?.txInfo
            when {
                getPayType() == 2 && (data?.isZf?.not() ?: false) -> {
                    // 支付宝但未绑定
                    showPayBindDialog()
                }
                getPayType() == 1 && (data?.isWx?.not() ?: false) -> {
                    // 微信但未绑定
                    showPayBindDialog()
                }
                else -> {
                    if (getPayType() == 1) requestWithdraw() else startWithdrawFlow()
                }
            }
        }
        val jumpDialog =
            WithdrawSelectPayTypeDialog(activity, chaGold!!, callback)
        builder.asCustom(jumpDialog)
        jumpDialog.show()
    }

    /**
     * The dialog starts on the current payType. Choosing type 2 stamps startTime and calls
     * requestPay; other types notify BIND_WECHAT. The matching result observers are
     * handleZfBindResult and handleBindResult. The second callback, which declines binding,
     * finishes the activity.
     */
    fun showPayBindDialog() {
        val activity = activity ?: return
        val builder =
            XPopup.Builder(activity)

        val popupView = PayBindDialog(
            activity,
            payType,
            { type: Int ->
                recordWithdrawDesc("${ResourceUtils.getString(R.string.dakuan)}失败-立即绑定")
                if (type == 2) {
                    // 支付宝绑定
                    startTime = TimeUtils.nowMillis()
                    mViewModel.requestPay()
                } else {
                    // 微信绑定
                    mViewModel.notifyStatus(EventConstants.BIND_WECHAT)
                }
            }
        ) { // 暂不绑定
            getActivity()?.finish()
            recordWithdrawDesc("${ResourceUtils.getString(R.string.dakuan)}失败-关闭")
        }

        builder.asCustom(popupView)
        popupView.show()
    }

    fun recordWithdrawDesc(desc: String) {
        mViewModel.fromResultLiveData.value == false
    }

    /**
     * Plays the scale animation on ivCountDown for each digit, starting from 3. The first end
     * leaves 2, shows the tip and posts RedFallingCountdownTickTask after 500 ms, which swaps the
     * image and replays the animation. The second end leaves 1, hides the tip and posts another
     * tick. The third end reaches 0, cancels and clears the animation, and posts
     * RedFallingCountdownEndTask after 300 ms.
     */
    private fun startCountdownAnimation() {
        countAnimation =
            AnimationUtils.loadAnimation(
                activity,
                R.anim.red_fall_number_scale_anim
            )
        mDatabind.ivCountDown.startAnimation(countAnimation)
        countAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                --countdownSeconds
                if (countdownSeconds == 0) {
                    countAnimation?.cancel()
                    countAnimation?.setAnimationListener(null)
                    mDatabind.ivCountDown.clearAnimation()
                    //结束停止倒计时
                    MainThreadPoster.postDelayed(RedFallingCountdownEndTask(this@RedEnvelopRainFallingFragment), 300)
                } else {
                    mDatabind.tvCountDownTip.visibility =
                        if (countdownSeconds == 1 || countdownSeconds == 0) View.GONE else View.VISIBLE
                    //延迟动画
                    MainThreadPoster.postDelayed(
                        RedFallingCountdownTickTask(this@RedEnvelopRainFallingFragment),
                        500
                    )
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Read by RedFallingCountdownTickTask to pick the digit image.
     */
    fun getCountdownSeconds(): Int = countdownSeconds

    fun getCountAnimation(): Animation? = countAnimation

    /**
     * Clears the sign-in guide flag first, so result callbacks invoked later take their non-guide
     * branches. Action 0 finishes the activity, and 1 asks the view model to continue with
     * RED_RAIN_CONTINUE. Any other action restarts the rain, as result state 2 does.
     */
    fun showContinueDialog(money: String, show: Boolean) {
        MmkvStore.putBoolean("is_red_sign_in_guide", false)
        Log.e("RedRainFall", "是否在导航--设置为false")
        SoundEffectPlayer.playEffect(SoundEffectPlayer.COIN_RESULT_CODE_A)
        val activity = activity ?: return

        val builder = XPopup.Builder(activity)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)

        continueDialog = RedFallResultContinueDialog(activity, money, show) { type ->
            when (type) {
                0 -> getActivity()?.finish()
                1 -> mViewModel.startContinue(
                    requireActivity(),
                    EventConstants.RED_RAIN_CONTINUE
                )

                else -> {
                    continueDialog?.dismiss()
                    getActivity()?.finish()
                    BaseReplaceFragmentActivity.start(
                        RedEnvelopRainFallingFragment(),
                        getActivity()
                    )
                }
            }
        }.apply {
            builder.asCustom(this)
            this.show()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun setCountdownSeconds(countdownSeconds: Int) {
        this.countdownSeconds = countdownSeconds
    }

    fun getPayType(): Int = payType

    fun setPayType(payType: Int) {
        this.payType = payType
    }

    fun getContinueDialog(): BasePopupView? = continueDialog

    fun setClickCount(count: Int) {
        this.clickCount = count
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 1003, it fetches the location and posts [latitude, longitude] to
        // requestPermissionLiveData, or an empty list when either value is empty;
        // handlePermissionList consumes the list.
        if (requestCode == 1003) {
            LocationHelper.getInstance().getLocation { latitude: String, longitude: String ->
                val locationList = mutableListOf<String>()
                if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                    locationList.add(latitude)
                    locationList.add(longitude)
                    mViewModel.requestPermissionLiveData.value = locationList
                } else {
                    mViewModel.requestPermissionLiveData.value = locationList
                }
            }
        }
    }
}
