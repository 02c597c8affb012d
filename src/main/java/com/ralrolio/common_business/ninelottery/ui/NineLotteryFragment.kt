/*
 * Runs a nine-cell lottery screen. It watches the view model's LiveData streams and redraws the
 * grid, the counter and the start button from each NineLotteryBean. It handles each draw result by
 * showing a gold dialog, a withdraw dialog, or a gift animation followed by an ad. A draw starts
 * from grid position 4, from the start button, or automatically when the stored KEY_AUTO_LOTTERY
 * flag is on and cxjdj_num is above zero. The gold dialog and the withdraw success dialog both
 * call checkAutoLottery when they close, so auto mode keeps drawing while free draws remain.
 */
package com.ralrolio.common_business.ninelottery.ui

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.common.withdraw.tixian.WithdrawBaseFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.FragmentNineLotteryBinding
import com.ralrolio.common_business.ninelottery.dialog.HomeRandomTxDialog
import com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog
import com.ralrolio.common_business.ninelottery.dialog.gold.NineLotteryGoldDialogFragment
import com.ralrolio.common_business.ninelottery.viewmodel.NineLotteryViewModel
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.AppContext
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.WithdrawInfoData
import com.garrilix.common.bean.walk.GoldCloseEvent
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ClickGuard
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityDecor
import unnamed.AppConfigLoader
import unnamed.DialogEvents
import unnamed.ImmersiveHelper
import unnamed.JsonUtils
import unnamed.LotteryGridAdapter
import unnamed.MmkvStore
import unnamed.ResourceUtils
import unnamed.clickNoRepeat

class NineLotteryFragment : WithdrawBaseFragment<NineLotteryViewModel, FragmentNineLotteryBinding>() {
    private val TAG = "NineLotteryFragment"
    private var adapter: LotteryGridAdapter? = null
    init {
        Handler(Looper.getMainLooper())
    }
    /**
     * Running sum of the gold parsed in addGold. A null or non-numeric value adds 0, so "120"
     * followed by "abc" leaves 120. The sum is sent in the GoldCloseEvent when the screen closes.
     */
    private var totalGold = 0
    /**
     * Cached copy of the stored KEY_AUTO_LOTTERY flag, refreshed only by checkAutoLottery and
     * updateAutoLotteryIcon. isAutoLottery returns this cache, so it is current only after one of
     * those two methods has run.
     */
    private var autoLottery = false
    var videoType = 0   //视频点击的类型   1-惊喜礼包     3-次数礼包
    /**
     * Set from the gold dialog's done flag. It decides whether closing the screen posts a
     * GoldCloseEvent.
     */
    private var goldDismissed = false

    /**
     * Replaces the withdraw pay_type when startWithdraw is called with payType 1.
     */
    private var defaultPayType = 2

    /**
     * Kept in the companion object, so the flag is shared by every instance of this fragment for
     * the life of the process.
     */
    companion object {
        // 配置为 1 时只触发一次弹窗
        private var adShown = false
    }

    override fun layoutId(): Int {
        return R.layout.fragment_nine_lottery
    }

    override fun createObserver() {
        super.createObserver()
        // Each full load rebuilds the grid adapter and the marquee. list, lunbo and every lunbo
        // text are asserted non-null here.
        mViewModel.lotteryLiveData.observe(this) {
            updateLotteryUi(it)
            val list = it.list!!
            setLotteryList(list)

            val lunbo = mutableListOf<String>()
            it.lunbo!!.forEach { lotteryLunboData ->
                lunbo.add(lotteryLunboData.text!!)
            }
            mDatabind.bannerLayout.visibility = if (lunbo.isNotEmpty()) View.VISIBLE else View.GONE
            if (lunbo.isNotEmpty()) {
                mDatabind.marqueeView.setData(lunbo)
            }

            val activity = requireActivity()
            // Auto lottery is considered only when checkNeedVerify returns false.
            if (!mViewModel.checkNeedVerify(activity)) {
                checkAutoLottery()
            }

        }
        // Acts only on true. resetResult is called after the dispatch. For the gift types, type 4
        // maps to videoType 1 and type 3 maps to videoType 3.
        mViewModel.resultChangedLiveData.observe(this) {
            if (it) {
                mDatabind.closeIv.visibility = View.VISIBLE
                val result = mViewModel.resultBeanLiveData.value
                val type = result?.type
                when (type) {
                    1 -> {
                        val resultNew = mViewModel.resultBeanLiveData.value
                        // If there is no result, the template yields the text "null". toIntOrNull
                        // turns that into 0, so totalGold does not change.
                        addGold("${resultNew?.gold}", "")
                    }

                    2 -> { //提现
                        val resultNew = mViewModel.resultBeanLiveData.value
                        showWithdrawMoneyDialog("${resultNew?.tixian_gui_ze?.money}")
                    }

                    3, 4 -> {    //次数礼包   惊喜大礼包
                        Log.e("ralrolio", "幸运礼包-后台返回-type:${type}")
                        videoType = if (type == 4) 1 else 3
                        Log.e("ralrolio", "幸运礼包--videoType:${videoType}")
                        playGiftAnimation()
                    }
                }
                mViewModel.resetResult()
            }
        }
        mViewModel.lotteryBeanLiveData.observe(this) {
            updateLotteryUi(it)
        }
        mViewModel.adapterRefreshLiveData.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        mViewModel.autoLotteryLiveData.observe(this) {
            if (it == true) {
                checkAutoLottery()
            }
        }
        // With no current withdraw data, the money text becomes "null". pay_type is required to be
        // non-null.
        mViewModel.withdrawInfoLiveData.observe(this) {
            val showPayTypeDialog = mViewModel.currentWithdrawData()?.money.toString()
            val payType = mViewModel.withdrawInfo?.pay_type!!
            showWithdrawSuccessDialog(showPayTypeDialog, payType)
        }

        mViewModel.dailyTaskLiveData.observe(this) { result ->
            if (!mActivity.isDestroyed && result != null) {
                // Matches only when finish_num is positive and equal to need_num. If is_tx is
                // false, the toast appears 500 ms later.
                result.xjdrwtx?.takeIf { it.finish_num > 0 && it.finish_num == it.need_num }
                    ?.let {
                        if (!it.is_tx) mDatabind.root.postDelayed({
                            ToastHelper.showToast(
                                "恭喜完成${ResourceUtils.getString(R.string.tixian)}任务！\n返回每日任务列表可领取${ResourceUtils.getString(
                                    R.string.tixian
                                )}${ResourceUtils.getString(R.string.jiangli)}"
                            )
                        }, 500)
                    }
            }
        }
        (activity as BaseReplaceFragmentActivity).closeEvent.observe(this) {
            // Posts the accumulated totalGold only if the last gold dialog reported done.
            if (goldDismissed) {
                EventBus.getDefault().post(
                    GoldCloseEvent(
                        "抽${ResourceUtils.getString(R.string.xianjin)}大奖${ResourceUtils.getString(
                            R.string.jinbi
                        )}弹窗",
                        true,
                        totalGold
                    )
                )
            }
            mViewModel.reset()
            // A missing config gives 0, which does nothing. A value of 1 raises dialogLiveData
            // once per process through adShown. A value of 2 raises it on every close.
            val cddn = AppConfigLoader.appConfig.ad_cddn_list?.cddn_ad_ccxjdjymfhcdy ?: 0
            when (cddn) {
                1 -> { if (!adShown) { adShown = true; DialogEvents.dialogLiveData.value = true } }
                2 -> DialogEvents.dialogLiveData.value = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        activity?.let {
            ActivityDecor.setStatusBarTransparent(it)
            ActivityDecor.setLightStatusBar(it)
            ImmersiveHelper.setTopPadding(
                mDatabind.coverFrame,
                ActivityDecor.getStatusBarHeight(activity)
            )
        }
        mViewModel.loadHomeData("0", "1")
        showLotteryTip()
        updateAutoLotteryIcon()
        // Only position 4 reacts, and it calls startLottery with auto=true. With no free draws
        // left, this tap therefore does nothing.
        mDatabind.gridView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                Log.e("ralrolio", "点击position:${position}")
                if (!ClickGuard.allowClick()) return@OnItemClickListener
                if (mViewModel.isLotteryRunning()) return@OnItemClickListener
                when (position) {
                    4 -> startLottery(true)
                }
            }
        // Uses auto=false, so once the free draws run out this button can still start an ad or a
        // direct draw.
        mDatabind.closeIv.clickNoRepeat {
            if (!ClickGuard.allowClick()) return@clickNoRepeat
            if (mViewModel.isLotteryRunning()) return@clickNoRepeat
            if (mViewModel.lotteryLiveData.value == null) return@clickNoRepeat
            startLottery(false)
        }
        // Flips the stored flag, then updateAutoLotteryIcon refreshes the cache. isAutoLottery
        // depends on that order, because it reads the cache and not storage.
        mDatabind.recordLayout.setOnClickListener {
            MmkvStore.putBoolean("KEY_AUTO_LOTTERY", !isAutoLottery())
            updateAutoLotteryIcon()
            Log.e("666666", "isAutoLottery:${isAutoLottery()}")
            Log.e("666666", "isLotteryRunning:${mViewModel.isLotteryRunning()}")
            if (isAutoLottery() && !mViewModel.isLotteryRunning()) {
                checkAutoLottery()
            }
        }
        mDatabind.ruleIv.setOnClickListener {
            mViewModel.reset()
            activity?.finish()
        }
        (activity as BaseReplaceFragmentActivity).closeEvent.observe(this) {
            AppContext.getInstance().setActivity(activity)
        }
    }


    /**
     * With cxjdj_num above 0, one free draw is consumed. Otherwise, only a non-auto call goes on:
     * lingqu_ad_type above 0 shows ad 20081, and 0 or less calls drawLottery. For example,
     * cxjdj_num 0 and lingqu_ad_type 2 shows the ad. Both fields are asserted non-null.
     */
    private fun startLottery(auto: Boolean) {
        val lotteryBean = mViewModel.lotteryLiveData.value
        val lingquAdType = lotteryBean?.lingqu_ad_type
        val cxjdjNum = lotteryBean?.cxjdj_num
        if (cxjdjNum!! > 0) {
            mViewModel.consumeFreeLottery()
        } else {
            if (!auto) {
                if (lingquAdType!! > 0) {
                    mViewModel.showAd(requireActivity(), 20081, lingquAdType) {
                    }
                } else {
                    //直接抽奖
                    mViewModel.drawLottery()
                }
            }
        }
    }

    /**
     * The pay type dialog flag is true when money is at least 0.3. So "0.5" gives true, and a null
     * money counts as 0 and gives false.
     */
    private fun startWithdraw(data: WithdrawInfoData?, payType: Int) {
        mViewModel.setWithdrawData(data)
        val currentWithdrawData = mViewModel.currentWithdrawData()
        val m = currentWithdrawData?.money?.toFloat() ?: 0f
        mViewModel.setShowPayTypeDialog(m >= 0.3)
        // Round-trips the data through JSON to build a WithdrawInfoBean from WithdrawInfoData. If
        // the conversion yields null, the method returns without withdrawing.
        val txInfo = JsonUtils.fromJson(JsonUtils.toJson(data), WithdrawInfoBean::class.java) ?: return
        if (payType == 1 && txInfo != null) {
            txInfo.pay_type = defaultPayType
        }
        if (txInfo != null) {
            // user_money is copied from money before the request is sent.
            txInfo.user_money = txInfo.money
        }
        Log.e("ralrolio", "txInfo:${JsonUtils.toJson(txInfo)}")
        mViewModel.withdraw(requireActivity(), txInfo!!, payType)
    }

    private fun checkAutoLottery() {
        // Re-reads storage, defaulting to true when the key was never written. A null cxjdj_num
        // counts as 0, so no draw starts.
        autoLottery = MmkvStore.getBoolean("KEY_AUTO_LOTTERY", true)
        val lotteryBean = mViewModel.lotteryLiveData.value
        val cxjdjNum = lotteryBean?.cxjdj_num
        if (autoLottery) {
            if ((cxjdjNum ?: 0) > 0) {
                startLottery(true)
            }
        }
    }

    private fun setLotteryList(list: List<LotteryData>) {
        // Builds a new adapter for every list instead of updating the old one.
        // adapterRefreshLiveData later refreshes whichever adapter is current.
        adapter = LotteryGridAdapter(context, list)
        mDatabind.gridView.adapter = adapter
    }


    private fun showWithdrawSuccessDialog(money: String, payType: Int) {
        NewTwoWithdrawSuccessDialog.show(
            requireActivity(),
            money,
            0,
            4,
            payType
        ) {
            // Closing the success dialog resumes auto lottery if it is enabled and free draws
            // remain.
            checkAutoLottery()
        }
    }

    private fun showWithdrawMoneyDialog(money: String) {
        HomeRandomTxDialog.show(mActivity, money) {
            // Only callback value 1 goes on to withdraw, using tixian_gui_ze with payType 1.
            if (it == 1) {
                val lotteryResultBean = mViewModel.resultBeanLiveData.value
                startWithdraw(lotteryResultBean?.tixian_gui_ze, 1)
            }
        }
    }


    private fun updateLotteryUi(it: NineLotteryBean) {
        mDatabind.countTv.text = it.cxjdj_num.toString()
        mDatabind.titleTv.text = "限时+${it.lingqu_ad_num}"
        // The title is hidden while free draws remain. Once they run out, a lingqu_ad_type of 1 or
        // 2 shows the ad button image and any other value shows the plain one. For example, type 3
        // gives the plain image.
        mDatabind.titleTv.visibility = if (it.cxjdj_num!! > 0) View.GONE else View.VISIBLE
        if (it.cxjdj_num!! <= 0) {
            mDatabind.closeIv.setImageResource(
                if (it.lingqu_ad_type!! in 1..2) R.mipmap.circle_lottery_btn_ad else R.mipmap.circle_lottery_btn
            )
        } else {
            mDatabind.closeIv.setImageResource(R.mipmap.icon_nine_lottery_start)
        }
    }

    private fun showLotteryTip() {
        // The bottom ad is skipped when ads are disabled.
        if (AppConfig.isAdDisabled()) {
            return
        }
        val adPresenter = AdPresenter(requireActivity()).apply {
            setAdType(1, "抽${ResourceUtils.getString(R.string.xianjin)}大奖底部")
        }
        adPresenter.showAd(
            mDatabind.frameContainer,
            requireActivity()
        )
    }

    private fun playGiftAnimation() {
        // Stops any running animation before loading the gift animation again.
        mDatabind.lottieView.cancelAnimation()
        mDatabind.lottieView.clearAnimation()
        mDatabind.flashFrame.visibility = View.VISIBLE
        mDatabind.lottieView.imageAssetsFolder = "giftlottery"
        mDatabind.lottieView.setAnimation("gift_lottery.json")
        mDatabind.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                Log.e("ralrolio", "礼包动画结束----")
                // The frame is hidden and ad 20080 is shown with the current videoType only when
                // ClickGuard allows it. Otherwise flashFrame stays visible.
                if (ClickGuard.allowShowLotteryVideo()) {
                    mDatabind.flashFrame.visibility = View.GONE
                    Log.e("ralrolio", "展示视频----:${videoType}")
                    mViewModel.showAd(requireActivity(), 20080, videoType) {
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        mDatabind.lottieView.playAnimation()
    }

    private fun updateAutoLotteryIcon() {
        // Refreshes the cached flag and the matching icon from storage, defaulting to true.
        autoLottery = MmkvStore.getBoolean("KEY_AUTO_LOTTERY", true)
        mDatabind.lightIv.setImageResource(
            if (autoLottery) R.mipmap.luck_red_icon_select else R.mipmap.luck_red_icon_unselect
        )
    }

    fun isAutoLottery(): Boolean {
        return autoLottery
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets the view model here as well as on close and on the rule button.
        mViewModel.reset()
    }

    fun addGold(gold: String?, did: String) {
        // The gold is added before the ClickGuard check, so it still counts toward totalGold when
        // the dialog is blocked.
        totalGold += (gold?.toIntOrNull() ?: 0)
        if (!ClickGuard.allowClick()) return
        NineLotteryGoldDialogFragment.newInstance().apply {
            setRewardArgs(
                gold,
                RefreshHomeEvent.POSITION_NINE_LOTTERY,
                false,
                "抽现金大奖金币弹窗",
                did
            )
            // Stores the dialog's done flag for the close event, then retries auto lottery so
            // draws continue after each gold reward.
            setCallback { _, done ->
                goldDismissed = done
                Log.e("666666", "OnGoldDismiss:${done}")
                checkAutoLottery()
            }
        }.show(childFragmentManager, TAG)
    }

}
