/*
 * Runs a lottery wheel page. It loads page data through the view model, and the page-data observer
 * sets the draw button, the cooldown timer and the remaining-chance text. A draw click plays an
 * interstitial or a reward video. The ad result arrives over EventBus and triggers a draw request;
 * the result spins the wheel, and the end of the spin opens a gold dialog. The dialog's buttons
 * route by prize position and double flag to retain dialogs, another video or a claim request, and
 * the claim response applies the prize effect. resultBean carries the current draw between these
 * asynchronous steps.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterstitialAdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentAnswerLotteryBinding
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryGoldDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryPdRetainDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryRetainDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.ccy.AnswerLotteryPageBean
import com.garrilix.common.bean.ccy.AnswerLotteryResultBean
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.InterstitialAdEvent
import com.garrilix.common.utils.AdSwitchChecker
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.widget.wheelsurfview.RotateListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityDecor
import unnamed.ImmersiveHelper
import unnamed.InterstitialRewardListener
import unnamed.MmkvStore
import unnamed.ResourceUtils
import unnamed.RewardVideoTaskHandler
import unnamed.UmengUtil

/**
 * 答题-抽奖 Fragment
 * */
class AnswerLotteryFragment : BaseDbFragment<AnswerLotteryViewModel, FragmentAnswerLotteryBinding>(), RotateListener {
    // 界面数据bean
    private var pageBean: AnswerLotteryPageBean? = null
    // 抽奖结果
    private var resultBean: AnswerLotteryResultBean? = null
    // 定时器
    private var countDownTimer: CountDownTimer? = null
    // 弹窗
    private var popupView: BasePopupView? = null
    // 冷却时间
    private var cdTime = -1

    /**
     * 奖励结果
     */
    private fun applyResult(bean: AnswerLotteryResultBean?) {
        // Stored before the spin so that rotateEnd, the dialog callbacks and the claim observer
        // all read this same result; a null bean clears the previous result and the wheel does not
        // spin.
        resultBean = bean
        bean?.apply {
            // 按奖品位置设置能量值
            when (jp_pos) {
                // Positions 4, 6 and 8 get their energy set from the position, replacing what the
                // bean held; other positions keep their energy unchanged.
                4 -> setEnergy(1)
                6 -> setEnergy(10)
                8 -> setEnergy(5)
            }
            // 开始转盘
            mDatabind.wheelView.startRotate(jp_pos)
        }
    }

    /**
     * @param postId 广告位
     * 拉取激励视频
     */
    private fun showRewardAd(postId: Int) {
        val adPresenter = BestInterFullRewardAdPresenter.get(mActivity)
        // The 5000 here matches the event type onEvent(ContinueEvent) filters on, and postId is
        // one of the positions that handler branches on (LOTTERY_DOUBLE or LOTTERY_DRAW).
        val rewardTask = RewardVideoTaskHandler(mActivity, 5000)
        rewardTask.setCallback(null)
        rewardTask.setPositionAndTask(postId, "", "")
        adPresenter.showAd(mActivity, rewardTask.getModuleName(), InterstitialRewardListener(rewardTask))
    }

    /**
     * 加倍奖励
     */
    private fun doubleEnergy() {
        resultBean?.apply {
            // is_double is cleared before doubling, so a repeated claim response cannot double
            // twice: energy 5 becomes 10, and a second call leaves it at 10.
            if (is_double == 1) {
                is_double = 0
                setEnergy(getEnergy()*2)
                //弹金币弹窗
                showAwardDialog()
            }
        }
    }

    /**
     * 拉起插屏广告
     * @param postId 广告位ID
     */
    private fun showInterstitialAd(postId:Int) {
        InterstitialAdPresenter.getInstance(mActivity).showAd(mActivity, postId)
    }

    /**
     * 弹金币弹窗
     */
    private fun showAwardDialog() {
        // 页面销毁，则不予执行
        if (isFragmentInvalid()) return
        // Nothing is shown when no draw result is held; a gold dialog still showing from an
        // earlier call is closed first, since popupView only tracks the latest one.
        resultBean?.also { result ->
            popupView?.apply {
                if (isShow()) dismiss() // 如果正在显示那就先关闭
            }
            val builder = XPopup.Builder(mActivity)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
            val dialog = AnswerLotteryGoldDialog(
                mActivity, result,
                cancel = {
                    fun retain() {
                        // Cancel path: doubled energy prizes (4, 6, 8 with is_double 1) get the
                        // retain offer, positions 2 and 7 claim at once with the current double
                        // flag, position 1 leaves the page unless the stored fast-pass guide flag
                        // is true, and any other position does nothing.
                        if (result.is_double==1 && (result.jp_pos==4 || result.jp_pos==6 || result.jp_pos==8)) {
                            showRetainDialog()
                        } else if(result.jp_pos == 2) {
                            // 领取时间加速包
                            mViewModel.requestLotteryResultGet(result.jp_str, result.is_double.toString())
                        } else if(result.jp_pos == 1) {
                            if (!MmkvStore.getBoolean("KEY_ANSWER_LOTTERY_FAST_PASS_GUIDE", false)) goBack()
                        } else if(result.jp_pos == 7) {
                            // 直接调结果get接口
                            mViewModel.requestLotteryResultGet(result.jp_str, result.is_double.toString())
                        }
                    }
                    retain()
                }, confirm = {
                    when {
                        // Confirm path: only doubled energy prizes and position 7 react; every
                        // other position takes no action here.
                        result.is_double==1 && (result.jp_pos==4 || result.jp_pos==6 || result.jp_pos==8) -> {
                            showRetainDialog()
                        }
                        result.jp_pos == 7 -> { showPdRetainDialog() }
                        else -> {}
                    }
                }, video = {
                    when {
                        // Video path: for doubled energy prizes the LOTTERY_DOUBLE video leads
                        // through onEvent(ContinueEvent) to the claim request and then
                        // doubleEnergy; position 7 opens the double retain dialog instead of a
                        // video.
                        result.is_double==1 && (result.jp_pos==4 || result.jp_pos==6 || result.jp_pos==8) -> {
                            //加倍奖励
                            showRewardAd(AdPositionIds.LOTTERY_DOUBLE)
                        }
                        result.jp_pos == 7 -> {
                            // 弹双倍挽留弹窗
                            showPdRetainDialog()
                        }
                        else -> {}
                    }
                }
            )
            builder.asCustom(dialog)
            // Kept so the next showAwardDialog call can dismiss this instance.
            popupView = dialog
            dialog.show()
        }
    }

    /**
     * 页面页面数据
     */
    private fun showPageView(bean: AnswerLotteryPageBean?) {
        // A null page counts as a failed load, so the page toasts and closes instead of showing
        // stale values.
        if (null == bean) {
            ToastHelper.showToast("获取数据失败！")
            goBack()
            return
        }
        pageBean = bean
        // Both texts come from cj_surplus_count; for example, 3 yields "(3次)" and "今日还剩余3次机会".
        mViewModel.answerKey.value = "(${bean.cj_surplus_count}次)"
        mViewModel.pageKey.value = "今日还剩余${bean.cj_surplus_count}次机会"
        // 如果 cd_time 不为0 说明需要倒计时，0 的话就是可以直接按钮了

        if (bean.cd_time > 0 && bean.cj_surplus_count > 0) {
            // 禁用点击
            mDatabind.lotteryButton.isEnabled = false
            // Cooldown branch (cd_time above 0 with chances left): the button is greyed out and
            // disabled until the timer finishes.
            mDatabind.lotteryButton.setBackgroundResource(R.mipmap.answer_lottery_btn_none)
            mDatabind.videoIcon.setImageResource(R.mipmap.answer_lottery_icon_video_gray)
            mDatabind.cardBorder.setStrokeColor(Color.parseColor("#838080"))
            // 开始倒计时
            if (cdTime != bean.cd_time) {
                // The timer is rebuilt only when cd_time changed, so a refresh that reports the
                // same cooldown keeps the running countdown; the older timer is cancelled first so
                // two never tick together.
                countDownTimer?.cancel()
                cdTime = bean.cd_time
                // Ticks every second; the label uses integer division of the remaining
                // milliseconds, so 12400 ms shows "12s后可抽".
                countDownTimer = object : CountDownTimer(cdTime * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // 页面销毁，则不予执行
                        if (isFragmentInvalid()) return
                        // 根据剩余的时间值(单位.毫秒)更新
                        mViewModel.resultKey.value = "${(millisUntilFinished / 1000).toInt()}s后可抽"
                    }
                    override fun onFinish() {
                        countDownTimer?.cancel()
                        // 重置冷却时间
                        cdTime = -1
                        // 直接刷新页面
                        GlobalScope.launch {
                            // The page reloads 300 ms later so the button state comes from the
                            // server again; because cdTime was reset to -1, even a repeated
                            // cd_time value starts a fresh timer.
                            delay(300)
                            requestPageData()
                        }
                    }
                }
                countDownTimer?.start()
            }
        } else if(bean.cd_time==0 && bean.cj_surplus_count > 0) {
            // 重置冷却时间
            cdTime = -1
            // Ready branch (cd_time 0 with chances left): cdTime is reset so that a later cooldown
            // of any length starts a new timer.
            countDownTimer?.cancel()
            mDatabind.lotteryButton.isEnabled = true
            mDatabind.lotteryButton.setBackgroundResource(R.mipmap.answer_lottery_btn)
            mDatabind.videoIcon.setImageResource(R.mipmap.answer_lottery_icon_video_yellow)
            mDatabind.cardBorder.setStrokeColor(Color.parseColor("#AA6929"))
            mViewModel.resultKey.value = "看视频抽${ResourceUtils.getString(R.string.jiangli)}"
        } else {
            // 取消定时器
            countDownTimer?.cancel()
            // 当天抽奖机会已用完，禁用点击，展示文案
            mDatabind.lotteryButton.isEnabled = false
            // Reached when cj_surplus_count is 0 or below, or when cd_time is negative; the button
            // stays disabled with "明日再来".
            mDatabind.lotteryButton.setBackgroundResource(R.mipmap.answer_lottery_btn_none)
            mDatabind.videoIcon.setImageResource(R.mipmap.answer_lottery_icon_video_gray)
            mDatabind.cardBorder.setStrokeColor(Color.parseColor("#838080"))
            mViewModel.resultKey.value = "明日再来"
        }
    }

    /**
     * 加速挽留弹窗
     */
    private fun showRetainDialog() {
        val builder = XPopup.Builder(mActivity)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        // Cancel takes no action, and confirm plays the LOTTERY_DOUBLE video, so the claim still
        // goes through the ContinueEvent path; this local dialog shadows the field, so
        // showAwardDialog does not close it.
        val popupView = AnswerLotteryRetainDialog(
            mActivity,
            { },
            { showRewardAd(AdPositionIds.LOTTERY_DOUBLE) }
        )
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * 双倍挽留
     * */
    private fun showPdRetainDialog() {
        val builder = XPopup.Builder(mActivity)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        // Confirm reopens the gold dialog for the same resultBean; cancel takes no action.
        val popupView = AnswerLotteryPdRetainDialog(mActivity, cancel = { }, confirm = { showAwardDialog() })
        builder.asCustom(popupView)
        popupView.show()
    }

    /**
     * toast提示
     */
    private fun showToast(str: String) {
        val view = LayoutInflater.from(mActivity)
            .inflate(R.layout.view_toast_tips, null)
        // Left alignment suits the multi-line message shown for position 2.
        view.findViewById<TextView>(R.id.textView)?.apply {
            text = str
            gravity = Gravity.LEFT
        }
        ToastHelper.showView(mActivity, view)
    }

    /**
     * 监听观察，解决业务
     */
    override fun createObserver() {
        mViewModel.apply {
            // 设置抽奖界面数据
            lotteryPage.observe(viewLifecycleOwner) {
                showPageView(it)
            }

            // 请求失败
            requestFail.observe(viewLifecycleOwner) {
                // Any request failure shows its message and leaves the page.
                ToastHelper.showToast(it.errMsg)
                goBack()
            }

            // 设置抽奖结果数据
            lotteryResult.observe(viewLifecycleOwner) {
                applyResult(it)
                // While the wheel spins, the page data is refreshed after 300 ms so the remaining
                // count and cooldown reflect the chance just used.
                GlobalScope.launch {
                    delay(300)
                    requestPageData()
                }
            }

            // 奖品领取成功
            lotteryResultGet.observe(viewLifecycleOwner) {
                // 处理完了就刷新一下页面
                if (isFragmentInvalid()) return@observe
                // Effects of a successful claim by position: 2 shows the acceleration toast, 4, 6
                // and 8 double the energy and reopen the gold dialog if is_double was 1, and 7
                // closes the page.
                resultBean?.apply {
                    when(jp_pos) {
                        2 -> showToast("时间加速包已生效，系统能量恢复时\n间提升1倍。")
                        4, 6, 8 -> doubleEnergy()
                        7 -> goBack()
                    }
                }
                // 奖品位置为7时界面关闭，不拉取页面数据
                if (!(resultBean?.jp_pos==7)) {
                    // Skipped for position 7 because the page is being closed.
                    GlobalScope.launch {
                        delay(300)
                        requestPageData()
                    }
                }
            }
        }
    }

    override fun initData() {
        // Only the first page request starts here; the lotteryPage observer drives the rest of the
        // page.
        requestPageData()
    }

    /**
     * 请求页面数据
     */
    private fun requestPageData() {
        mViewModel.requestLotteryPage()
    }

    override fun initView(bundle: Bundle?) {
        activity?.let { activity ->
            // 沉浸式
            ActivityDecor.setStatusBarTransparent(activity)
            // Sizes the translucent bar to the status-bar height so the content starts below it.
            ImmersiveHelper.setViewHeight(mDatabind.flTranslucent, ActivityDecor.getStatusBarHeight(activity))
            InterstitialAdPresenter.getInstance(activity)
        }
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(this)
        // The wheel reports the end of each spin to rotateEnd.
        mDatabind.wheelView.setRotateListener(this)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_answer_lottery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so ad events can arrive while the view is
        // gone; each handler therefore checks isFragmentInvalid first.
        EventBus.getDefault().register(this)
    }


    /** 转盘监听事件 */
    override fun rotateBefore(backView: ImageView?) {}
    override fun rotating(anim: ValueAnimator?) {}
    /**
     * The index and description are ignored; the dialog is built from resultBean.
     */
    override fun rotateEnd(i: Int, des: String?) {
        //转盘结束，弹金币弹窗
        showAwardDialog()
    }

    /**
     * 关闭[AnswerLotteryFragment]
     */
    fun goBack() { mActivity.onBackPressed() }

    /**
     * 展示原生广告
     */
    private fun showFeedAd() {
        // Runs on every onResume, so a new presenter fills adContainer each time the page resumes,
        // unless AppConfig disables ads.
        if (AppConfig.isAdDisabled()) {
            return
        }
        val mSdkFeedMsdkPresenter = AdPresenter(mActivity)
        mSdkFeedMsdkPresenter.setAdType(
            1,
            "抽奖赢道具"
        ) //设置模板类型和业务线
        mSdkFeedMsdkPresenter.showAd(
            mDatabind.adContainer,
            mActivity
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so no later tick or finish callback updates the view model.
        countDownTimer?.cancel()
        countDownTimer = null
        EventBus.getDefault().unregister(this)
    }

    /** 处理类型为5000的事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContinueEvent?) {
        // 页面销毁，则不予执行
        if (isFragmentInvalid()) return
        // Only type 5000 events count: LOTTERY_DOUBLE claims the held result with its current
        // double flag, and LOTTERY_DRAW starts a new draw.
        if (event?.type == 5000) {
            if (event.position == AdPositionIds.LOTTERY_DOUBLE) {
                // 直接调结果get
                resultBean?.apply { mViewModel.requestLotteryResultGet(jp_str, is_double.toString()) }
            } else if(event.position == AdPositionIds.LOTTERY_DRAW) {
                // The button is greyed out before the request so another draw cannot start; the
                // next page data decides when it is enabled again.
                mDatabind.lotteryButton.isEnabled = false
                mDatabind.lotteryButton.setBackgroundResource(R.mipmap.answer_lottery_btn_none)
                mDatabind.videoIcon.setImageResource(R.mipmap.answer_lottery_icon_video_gray)
                mDatabind.cardBorder.setStrokeColor(Color.parseColor("#838080"))
                mViewModel.resultKey.value = "看视频抽${ResourceUtils.getString(R.string.jiangli)}"
                mViewModel.requestLotteryResult()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 展示原生广告
        showFeedAd()
    }

    /** 插屏广告回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InterstitialAdEvent?) {
        // 页面销毁，则不予执行
        if (isFragmentInvalid()) return
        event?.let {
            // 1052 is the same position onLotteryClick passes to showInterstitialAd, so a finished
            // interstitial leads to the same draw request as the reward-video path.
            if (it.position() == 1052) {
                mDatabind.lotteryButton.isEnabled = false
                mDatabind.lotteryButton.setBackgroundResource(R.mipmap.answer_lottery_btn_none)
                mDatabind.videoIcon.setImageResource(R.mipmap.answer_lottery_icon_video_gray)
                mDatabind.cardBorder.setStrokeColor(Color.parseColor("#838080"))
                mViewModel.resultKey.value = "看视频抽${ResourceUtils.getString(R.string.jiangli)}"
                mViewModel.requestLotteryResult()
            }
        }
    }

    /**
     * 点击抽奖
     */
    fun onLotteryClick() {
        // A second click under the same key within 1000 ms is ignored.
        if (!ClickGuard.allowClickWithKey(
                "clickLottery",
                1000
            )
        ) return

        // 读取广告开关
        val adSwitchCfg = AdSwitchChecker.isAdAllowed("cgmccjkqpsp")

        // The interstitial is used only when the page sets is_not_skip_ad and the switch allows
        // it; a null pageBean counts as false, so the reward video plays.
        if ((pageBean?.is_not_skip_ad ?: false) && adSwitchCfg) {
            showInterstitialAd(1052)
        } else {
            showRewardAd(AdPositionIds.LOTTERY_DRAW)
        }
        // 埋点
        UmengUtil.getInstance().onEventWithOldNew(activity, "lotterypg_beginbutton_click")
    }
}
