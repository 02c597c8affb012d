/*
 * Drives the withdrawal screen's dialog and ad flow by observing the view model's LiveData events
 * and turning each one into a dialog, a permission request or an ad. A captcha event shows either
 * a confirmation dialog or the captcha. A phone-verify event checks READ_PHONE_STATE before
 * calling verifyPhoneWithYiDun. A phoneLiveData event opens the ATM ad dialog, whose continue
 * button loads a reward ad with module type 999. Separately, an EventBus ContinueEvent at position
 * 999 calls withDraw. initView must run first, since it initialises the view model, registers for
 * EventBus and creates the permission launcher; onDestroy undoes the EventBus registration and
 * clears the view model.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.common.withdraw.R
import com.common.withdraw.dialog.AtmWithDrawADDialogFragment
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawTipDialog
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.dialog.CommonDialog
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.utils.ClickGuard
import com.lxj.xpopup.XPopup

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.InterstitialRewardListener
import unnamed.RewardVideoTaskHandler

open class WithdrawBaseFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {

    /**
     * Created on the first loadRewardAd call and reused by later calls.
     */
    private var fullRewardAdPresenter: BestInterFullRewardAdPresenter? = null
    /**
     * Kept between showWithdrawAd calls so one dialog instance is reused, and its isShown flag
     * prevents a second show.
     */
    private var atmDialogFragment: AtmWithDrawADDialogFragment? = null

    override fun initData() {

    }

    override fun createObserver() {

        Log.e("ralrolio", "base-createObserver")

        // The emitted integer is handed on as the pay type for PayBindDialog.
        mViewModel.payTypeEvent.observe(this, Observer { integer ->
            showPayBindDialog(integer)
        })

        // The emitted value is ignored; the handler reads mViewModel.withdrawInfo instead.
        mViewModel.captchaVerifyLiveData.observe(this, Observer { _ ->
            onWithdrawInfoChanged()
        })

        mViewModel.phoneVerifyLiveData.observe(this, Observer {
            onVerifyPhoneRequested()
        })

        mViewModel.showTipLiveData.observe(this, Observer {
            onShowTipDialogChanged()
        })

        // Any phoneLiveData emission is handled as a finished withdrawal and opens the ad dialog.
        mViewModel.phoneLiveData.observe(this, Observer {
            onWithdrawSuccess()
        })

        mViewModel.withdrawInfoLiveData.observe(this, Observer() {
           onBeanChanged(it)
        })
    }

    private fun onBeanChanged(it: WithdrawInfoBean?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.init(requireActivity())
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // AndroidX only allows this registration during the fragment's setup, so it cannot be
        // deferred to checkPhonePermission.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // The grant results are not inspected, so phone verification runs whether or not
                // the permission was granted.
                onPermissionResult()
            }
    }

    override fun lazyLoadData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        // Null events and every other position are ignored; 999 is also the module type that
        // loadAdOnContinue passes to loadRewardAd.
        if (event?.position == 999) {
            mViewModel.withDraw(mViewModel.withdrawInfo)
        }
    }

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    open fun showVerifyDialog(verifyContent: String) {
        // The dialog can be cancelled by touching outside it. Confirming dismisses it and starts
        // the captcha, while the close icon only dismisses it.
        val verifyDialog = CommonDialog(activity, true)
        verifyDialog.setCanceledOnTouchOutside(true)
        val contentView = View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        val contentTv = contentView.findViewById<TextView>(R.id.tv_msg)
        val confirmBtn = contentView.findViewById<TextView>(R.id.verify_btn)
        val closeIv = contentView.findViewById<ImageView>(R.id.closeIv)
        // verifyContent is parsed as HTML, so its markup is rendered into tv_msg.
        contentTv.text = Html.fromHtml(verifyContent)
        confirmBtn.setOnClickListener(View.OnClickListener {
            verifyDialog.dismiss()
            //开启验证码
            mViewModel.showCaptcha()
        })
        closeIv.setOnClickListener {
            verifyDialog.dismiss()

        }
        verifyDialog.setView(contentView)
        if (!verifyDialog.isShowing) {
            verifyDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mViewModel.clear()
    }

    fun loadRewardAd(activity: Activity, moduleType: Int) {
        if (fullRewardAdPresenter == null) {
            fullRewardAdPresenter = BestInterFullRewardAdPresenter.get(
                activity
            )
        }
        // A new task handler is built on every call, while the presenter is shared between calls.
        val rewardVideoTaskHandler = RewardVideoTaskHandler(activity, 5000)
        rewardVideoTaskHandler.setPositionAndTask(moduleType, "", "")
        rewardVideoTaskHandler.setCallback(null)

        // The ad is shown only if BestInterFullRewardAdPresenter.get returned a presenter.
        if (fullRewardAdPresenter != null)
            fullRewardAdPresenter!!.showAd(
                activity,
                rewardVideoTaskHandler.getModuleName(), InterstitialRewardListener(rewardVideoTaskHandler)
            )
    }

    fun showWithdrawTipDialog(payType: Int) {
        activity?.let {
            val builder = XPopup.Builder(it)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
            // The dialog ignores touches outside it and has an empty callback, so the tip is
            // informational only.
            val dialog = WithdrawTipDialog(it, payType) {

            }
            builder.asCustom(dialog)
            dialog.show()
        }
    }

    fun showPayBindDialog(payType: Int) {

        activity?.let {
            val builder = XPopup.Builder(it)
            val dialog = PayBindDialog(
                it,
                payType,
                { type ->
                    if (type == 2) {
                        mViewModel.showBindZfb()
                    } else {
                        mViewModel.showBindWx()
                    }
                }
            )
            builder.asCustom(dialog)
            dialog.show()
        }

    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    private fun onWithdrawInfoChanged() {
        // Large withdrawals (isBig) get an extra confirmation before the captcha, and
        // bigVerifyContent must be non-null then or the !! throws. Other cases, including a null
        // withdrawInfo, go straight to the captcha.
        if (mViewModel.withdrawInfo != null && mViewModel.withdrawInfo!!.isBig()) {
            showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!)
        } else {
            //开启验证码
            mViewModel.showCaptcha()
        }
    }

    private fun loadAdOnContinue() {
        loadRewardAd(requireActivity(), 999)
    }

    private fun showWithdrawAd(money: String, payType: Int) {
        // When ClickGuard refuses, the whole call is skipped, including setting the continue
        // listener.
        if (!ClickGuard.allowShowDialog()) {
            return
        }
        if (atmDialogFragment == null) {
            atmDialogFragment = AtmWithDrawADDialogFragment.newInstance()
        }
        if (atmDialogFragment != null && !atmDialogFragment!!.isShown) {
            atmDialogFragment?.showDialog(
                childFragmentManager,
                this.javaClass.simpleName,
                money,
                payType == 2
            )
        }

        // The listener is set again on every call, even when the dialog is already showing.
        atmDialogFragment?.setContinueListener {
            loadAdOnContinue()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onPermissionResult() {

        mViewModel.verifyPhoneWithYiDun()

    }

    private fun onShowTipDialogChanged() {
        showWithdrawTipDialog(0)

    }

    private fun onWithdrawSuccess() {
        // pay_type is force-unwrapped, so withdrawInfo must be loaded before phoneLiveData emits.
        showWithdrawAd(mViewModel.withdrawInfo?.money.toString(), mViewModel.withdrawInfo?.pay_type!!)
    }

    private fun checkPhonePermission() {
        this.activity?.let {
            // READ_PHONE_STATE is the only permission checked, so the list holds either nothing or
            // that one entry.
            val permissionList = ArrayList<String>()
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) { //拒绝
                Log.e("ralrolio", "授权..")
                permissionList.add(Manifest.permission.READ_PHONE_STATE)
            }


            // When nothing is missing, verification runs at once; otherwise onPermissionResult
            // continues the flow after the request. A null launcher, if initView has not run,
            // means nothing happens.
            if (permissionList.size == 0) {
                Log.e("ralrolio", "校验..")
                mViewModel.verifyPhoneWithYiDun()
            } else {
                permissionLauncher?.launch(permissionList.toTypedArray())
            }
        }
    }

    private fun onVerifyPhoneRequested() {
        //检查手机号
        Log.e("ralrolio", "校验手机号..")
        checkPhonePermission()
    }
}
