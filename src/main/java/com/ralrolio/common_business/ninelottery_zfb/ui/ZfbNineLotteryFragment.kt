/*
 * Runs a nine-cell lottery screen that also handles paying for draws and withdrawing a result.
 * initView asks the view model for data, and the fragment then reacts to its LiveData streams.
 * Lottery data rebuilds the grid adapter and marquee, and result and bean updates change the start
 * button and labels. A withdraw-enabled signal starts a withdrawal, and a pay result hands payment
 * info to PayHelper, whose success callback reloads data. The withdrawSuccess flag decides what a
 * back event on the root page does, and the auto-lottery setting is kept in MmkvStore under one
 * key and cached in autoLottery.
 */
package com.ralrolio.common_business.ninelottery_zfb.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import com.common.withdraw.tixian.WithdrawBaseFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.FragmentNineLotteryZfbBinding
import com.ralrolio.common_business.ninelottery_zfb.dialog.NineLotteryCloseDialog
import com.ralrolio.common_business.ninelottery_zfb.dialog.NineLotteryWithdrawSuccessDialog
import com.ralrolio.common_business.ninelottery_zfb.viewmodel.ZfbNineLotteryViewModel
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.AppContext
import com.garrilix.common.bean.ZfbLotteryData
import com.garrilix.common.bean.ZfbNineLotteryBean
import com.garrilix.common.bean.ZfbWithdrawInfoData
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ClickGuard
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import unnamed.ActivityDecor
import unnamed.ImmersiveHelper
import unnamed.JsonUtils
import unnamed.MmkvStore
import unnamed.PayHelper
import unnamed.PayListener
import unnamed.ResourceUtils
import unnamed.SingleClick
import unnamed.UmengUtil
import unnamed.ZfbLotteryAdapter
import unnamed.clickNoRepeat

/**
 * PayHelper is created with this fragment as its PayListener, so payment outcomes come back
 * through the three onPay callbacks below.
 */
class ZfbNineLotteryFragment : WithdrawBaseFragment<ZfbNineLotteryViewModel, FragmentNineLotteryZfbBinding>(), PayListener {
    private val handler = Handler(Looper.getMainLooper())
    private var adapter: ZfbLotteryAdapter? = null
    /**
     * Cached copy of the stored "KEY_AUTO_LOTTERY" flag, refreshed by loadAutoLotteryFlag and
     * updateAutoLotteryIcon; both read true when nothing is stored.
     */
    private var autoLottery: Boolean = false
    /**
     * Set only by the withdrawSuccessLiveData observer; once true, a back event on the root page
     * finishes the activity instead of showing the close dialog.
     */
    private var withdrawSuccess = false

    /**
     * Results arrive through the observers set up in createObserver, not as a return value.
     */
    private fun refreshData() {
        mViewModel.loadData()
    }

    /**
     * Shared by the first load and beanUpdateLiveData so both set the button the same way; it also
     * re-enables ivStart after the disable done by resultLiveData.
     */
    private fun bindLotteryInfo(bean: ZfbNineLotteryBean) {

        // 设置按钮状态
        mDatabind.tvResidue.text = bean.btn_jb_text
        // guize_text is parsed as HTML so any markup in it renders as styled text.
        mDatabind.tvAddTimes.text = Html.fromHtml(bean.guize_text)
        mDatabind.ivStart.isEnabled = true
        mDatabind.tvResidue.visibility = if (bean.pay_status == 0) View.VISIBLE else View.GONE
        // pay_status 0 shows the residue label and zf_text; any other value hides the label and
        // shows the fixed start text.
        mDatabind.tvPay.text = if (bean.pay_status != 0) {
            "开始抽奖"
        } else {
            bean.zf_text
        }

    }

    override fun createObserver() {
        super.createObserver()

        // 初始化界面数据（按钮、奖池、跑马灯）
        mViewModel.lotteryLiveData.observe(this) { bean ->
            // 1. 按钮状态
            bindLotteryInfo(bean)
            // The list must be non-null here; the assertion throws otherwise.
            val list = bean.list!!

            // Each lotteryLiveData emission builds a new adapter; dataChangedLiveData only
            // notifies whichever instance is current.
            initAdapter(list)
            // 3. 奖池
            mDatabind.selectLl.visibility =
                if (!bean.czList.isNullOrEmpty()) View.VISIBLE else View.GONE

            // 4. 跑马灯
            bean.czList?.let { list ->
                if (list.isNotEmpty()) {
                    // An empty or null czList skips setData, while selectLl is hidden above.
                    mDatabind.marqueeView.setData(list)
                }
            }
        }

        // 抽奖结果：更新状态
        mViewModel.resultLiveData.observe(this) { result ->
            mDatabind.ivStart.isEnabled = false

            // During a draw the button is disabled and labelled as running; bindLotteryInfo
            // re-enables it later.
            mDatabind.tvPay.text = "抽奖中…"
            mDatabind.tvResidue.visibility = View.GONE
        }


        // 当可以提现
        mViewModel.withdrawEnabledLiveData.observe(this) {
            if (it) {
                mDatabind.ivStart.visibility = View.VISIBLE
                // The withdraw rules come from the last draw result; if none has arrived, null is
                // passed to startWithdraw.
                val item = mViewModel.resultLiveData.value
                startWithdraw(item?.tixian_gui_ze, 1)
            }
        }
        // 用于按钮状态、抽奖次数更新（不改列表）
        mViewModel.beanUpdateLiveData.observe(this) { bean ->
            bindLotteryInfo(bean)
        }

        // 用于列表数据更新（只刷新列表）
        mViewModel.dataChangedLiveData.observe(this) {
            adapter?.notifyDataSetChanged()
        }
        mViewModel.autoFlagLiveData.observe(this) {
            if (it == true) {
                // Only a true value re-reads the stored flag; nothing here starts a draw.
                loadAutoLotteryFlag()
            }
        }
        (activity as BaseReplaceFragmentActivity).backLiveData.observe(this) {
            // On the root page, back either asks for confirmation or, after a successful
            // withdrawal, leaves immersive mode and finishes; on any other page it goes to login.
            if ((activity as BaseReplaceFragmentActivity).isRootPage()) {
                if (!withdrawSuccess) {
                    showCloseDialog()
                } else {
                    (activity as BaseReplaceFragmentActivity).let {
                        it.setImmersive(false)
                    }
                    activity?.finish()
                }
            } else {
                AppContext.getInstance().toLogin(activity)
            }
        }

        mViewModel.withdrawSuccessLiveData.observe(this) {

            withdrawSuccess = true

            val withdrawInfo = mViewModel.withdrawInfo

            // withdrawInfo is the value startWithdraw stored through setWithdrawInfo.
            showWithdrawSuccessDialog(withdrawInfo?.money.toString())

        }

        mViewModel.taskResultLiveData.observe(this) {
            // The toast is posted later, so a destroyed activity stops the work early.
            if (mActivity.isDestroyed) return@observe
            it ?: return@observe

            val xjdrwtx = it.xjdrwtx ?: return@observe
            val finishNum = xjdrwtx.finish_num
            val needNum = xjdrwtx.need_num
            val tx = xjdrwtx.is_tx()

            // Example: finish_num 3, need_num 3, is_tx false shows the toast after 500 ms; 0 of 0
            // is skipped by the finishNum > 0 check.
            if (finishNum > 0 && finishNum == needNum && !tx) {
                mDatabind.root.postDelayed({
                    showTaskCompleteToast()
                }, 500)
            }
        }

        mViewModel.payResultLiveData.observe(this) {
            // A new PayHelper is made for each pay result.
            PayHelper(
                activity,
                this
            ).pay(it.payInfo)
        }
    }


    override fun onPayFailed(msg: String?, status: Int) {
        // A null message is shown as an empty toast.
        ToastHelper.showToast(msg ?: "")
    }

    override fun onPayError(msg: String?, status: Int) {
        ToastHelper.showToast(msg ?: "")
    }

    override fun onPaySuccess(msg: String?, status: Int) {
        UmengUtil.getInstance().onEventWithOldNew(
            AppConfig.instance,
            "zfcxj_pay"
        )
        ToastHelper.showToast("支付成功")

        // 支付成功，刷新数据
        if (mViewModel.lotteryLiveData.value != null) {
            // Reloads only after the first data exists.
            refreshData()
        }
    }
    /**
     * Stores info on the view model, converts it to WithdrawInfoBean, marks the view model as
     * withdrawing and sends the request; the withdraw-enabled observer passes type 1.
     */
    private fun startWithdraw(info: ZfbWithdrawInfoData?, type: Int) {
        mViewModel.setWithdrawInfo(info)
        // The JSON round trip copies fields with matching names between the two types; a null
        // result stops here, after setWithdrawInfo has already run.
        val txInfo = JsonUtils.fromJson(JsonUtils.toJson(info), WithdrawInfoBean::class.java) ?: return
        // user_money receives the same value as money.
        txInfo?.user_money = txInfo?.money
        mViewModel.withdrawing = true
        Log.e("ralrolio", "txInfo:${JsonUtils.toJson(txInfo)}")
        Log.e("ralrolio", "${ResourceUtils.getString(R.string.tixian)}参数:${JsonUtils.toJson(txInfo)}")
        // 调用提现
        mViewModel.withdraw(requireActivity(), txInfo!!, type)
    }



    private fun loadAutoLotteryFlag() {
        autoLottery = MmkvStore.getBoolean("KEY_AUTO_LOTTERY", true)
    }
    /**
     * Returns the cached value, which follows the store only after loadAutoLotteryFlag or
     * updateAutoLotteryIcon runs.
     */
    fun isAutoLottery(): Boolean {
        return autoLottery
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (activity as BaseReplaceFragmentActivity).setImmersive(true)
        UmengUtil.getInstance()
            .onEventWithOldNew(AppConfig.instance, "zfcxj_view")

        activity?.let {
            // The status bar is made transparent and full screen, so flStatusBar is padded by the
            // status bar height to keep content below it.
            ActivityDecor.apply {
                setStatusBarTransparent(it)
                setFullScreen(it)
            }
            ImmersiveHelper.setTopPadding(
                mDatabind.flStatusBar,
                ActivityDecor.getStatusBarHeight(activity)
            )
        }


        mViewModel.loadInfo("0", "1")
        // The icon reflects the stored flag before any data arrives.
        updateAutoLotteryIcon()

        mDatabind.lotteryGridView.setOnItemClickListener { parent, view, position, id ->
            Log.e("ralrolio", "点击position:${position}")
            if (!ClickGuard.allowClick()) return@setOnItemClickListener
            // 正在抽奖时禁止手动
            if (mViewModel.isLotteryRunning()) return@setOnItemClickListener

        }


        // 抽奖按钮
        mDatabind.ivStart.clickNoRepeat {
            // Ignored while a draw runs or before the first data; pay_status other than 0 reloads,
            // 0 starts payment. showCloseDialog repeats this rule for its second option.
            if (!mViewModel.isLotteryRunning() && mViewModel.lotteryLiveData.value != null) {
                val pay_status = mViewModel.lotteryLiveData.value?.pay_status
                if (pay_status != 0) {
                    refreshData()
                } else {
                    // 提示支付
                    UmengUtil.getInstance()
                        .onEventWithOldNew(AppConfig.instance, "zfcxj_paybtn_click")
                    mViewModel.pay()
                }
            }
        }

        // 自动抽奖开关
        mDatabind.llResidue.setOnClickListener @SingleClick {
            // Stores the negation of the cached flag; updateAutoLotteryIcon then re-reads the
            // store so the cache and icon match.
            MmkvStore.putBoolean("KEY_AUTO_LOTTERY", !isAutoLottery())
            updateAutoLotteryIcon()
            Log.e("666666", "isAutoLottery:${isAutoLottery()}")
            Log.e("666666", "isLotteryRunning:${mViewModel.isLotteryRunning()}")

            // Turning the flag on while idle re-reads it; turning it off only stores it.
            if (isAutoLottery() && !mViewModel.isLotteryRunning()) {
                loadAutoLotteryFlag()
            }
        }

        // 关闭
        mDatabind.backIv.clickNoRepeat {
            // This exit does not call release itself; release runs from onDestroy.
            activity?.let {
                it.finish()
            }
        }
    }


    private fun updateAutoLotteryIcon() {
        // Also refreshes the cached flag, not just the icon.
        autoLottery = MmkvStore.getBoolean("KEY_AUTO_LOTTERY", true)
        mDatabind.ivTopIcon.setImageResource(
            if (autoLottery) R.mipmap.luck_red_icon_select else R.mipmap.luck_red_icon_unselect
        )
    }

    private fun initAdapter(list: MutableList<ZfbLotteryData>) {
        adapter = ZfbLotteryAdapter(context, list)
        Log.e("ralrolio", "initAdapter--data:${JsonUtils.toJson(list)}")
        mDatabind.lotteryGridView.adapter = adapter
    }


    /**
     * The dialog callback leaves the start button disabled and gray; is_last_one true picks one
     * label, while false or missing data picks the other.
     */
    private fun showWithdrawSuccessDialog(amount: String) {
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                NineLotteryWithdrawSuccessDialog(
                    requireActivity(), amount
                ) {
                    val value = mViewModel.lotteryLiveData.value

                    val isLastOne = value?.is_last_one()
                    mDatabind.ivStart.isEnabled = false
                    mDatabind.ivStart.setImageResource(R.mipmap.circle_lottery_start_gray)
                    mDatabind.tvResidue.visibility = View.GONE
                    mDatabind.tvPay.text =
                        if (isLastOne == true)
                            "已参与"
                        else "明日再来"
                }
            ).show()
    }

    /**
     * The message inserts R.string.tixian three times.
     */
    private fun showTaskCompleteToast() {
        ToastHelper.showToast(
            "恭喜完成${ResourceUtils.getString(R.string.tixian)}任务！\n返回每日任务列表可领取${
                ResourceUtils.getString(
                    R.string.tixian
                )
            }${ResourceUtils.getString(R.string.tixian)}"
        )
    }

    private fun showCloseDialog() {
        // Neither an outside touch nor back closes this dialog, so the user must pick an option.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(NineLotteryCloseDialog(requireActivity()) { option ->
                if (option == 0) {
                    (activity as BaseReplaceFragmentActivity).let {
                        it.setImmersive(false)
                    }
                    mViewModel.release()
                    activity?.finish()
                } else {
                    // ClickGuard throttles repeated taps, as in the grid listener.
                    if (!ClickGuard.allowClick()) return@NineLotteryCloseDialog
                    // 正在抽奖时禁止手动
                    if (mViewModel.isLotteryRunning() || mViewModel.lotteryLiveData.value == null) {
                        return@NineLotteryCloseDialog
                    } else {
                        val pay_status = mViewModel.lotteryLiveData.value?.pay_status
                        if (pay_status != 0) {
                            refreshData()
                        } else {
                            // 提示支付
                            UmengUtil.getInstance()
                                .onEventWithOldNew(AppConfig.instance, "zfcxj_paybtn_click")
                            mViewModel.pay()
                        }
                    }
                }
            }).show()
    }


    override fun layoutId() = R.layout.fragment_nine_lottery_zfb

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy; the close-dialog exit has already called release once before
        // finishing.
        mViewModel.release()

    }
}
