/*
 * Shows a full-screen, non-cancelable dialog over a data-bound layout and connects its view
 * model's events to follow-up UI: a payment-binding popup, a verification prompt or captcha, a
 * phone-permission request and a reward ad. onViewCreated fixes the call order: create the view
 * model, then initView (event-bus registration, view-model init, permission launcher), then
 * createObserver, then initData. Position 999 links showRewardAd and onContinueEvent, which
 * resumes the withdrawal chosen by withdrawMode. Network-state observation starts only after a
 * resume plus lazyLoadTime, and the dismiss listener fires from both dismiss paths.
 */
package com.common.withdraw.dialog

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.common.withdraw.R
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.dialog.CommonDialog
import com.garrilix.common.event.ContinueEvent
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CompleteListener
import unnamed.InterstitialRewardListener
import unnamed.RewardVideoTaskHandler

/**
 * 基类 DialogFragment
 */
abstract class BaseWithdrawDialogFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    /**
     * True until observeNetworkState has subscribed. While it is true, network callbacks are
     * ignored, so any callback delivered during the observe call itself is skipped. onViewCreated
     * sets it back to true so a recreated view subscribes again.
     */
    private var needsLazyLoad = true
    private var dismissResult: Any? = null
    /**
     * Created on the thread that constructs the fragment and used only for the delayed network
     * subscription. onDestroy clears every callback still pending on it.
     */
    private val handler = Handler()


    private var dismissListener: CompleteListener? = null
    private var gravity = Gravity.CENTER

    private var suppressDismiss = false

    /**
     * onResume calls this while the lifecycle still reports STARTED, so the check passes there.
     * Once needsLazyLoad has been cleared, later resumes schedule nothing.
     */
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            if (needsLazyLoad) {
                handler.postDelayed({
                    observeNetworkState()
                }, lazyLoadTime())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    lateinit var mViewModel: VM

    /**
     * 创建ViewModel
     */
    private fun createViewModel(): VM {
        // The view model is scoped to this fragment, and getVmClazz resolves the VM type argument
        // of the subclass.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    lateinit var mDatabind: DB

    /**
     * 创建LiveData观察者
     */
    open fun createObserver() {
        Log.e("ralrolio", "base-createObserver")
        // The emitted value becomes PayBindDialog's payType, and its bind button routes on that
        // value.
        mViewModel.payTypeEvent.observe(this, Observer {
            Log.e("ralrolio", "base-收到事件")
            showPayBindDialog(it)
        })

        mViewModel.captchaVerifyLiveData.observe(this, Observer {
            // A big withdrawal first shows the verify dialog, whose button then opens the captcha.
            // bigVerifyContent must be non-null whenever isBig is true, or the !! throws.
            if (mViewModel.withdrawInfo?.isBig == true) {
                showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!)
            } else {
                mViewModel.showCaptcha()
            }
        })

        mViewModel.phoneVerifyLiveData.observe(this, Observer {
            // Leads to verifyPhoneWithYiDun, either directly or after the permission prompt.
            requestPhonePermission()
        })

        // 仅订阅，不做处理
        mViewModel.ignoreEventLiveData.observe(this, Observer {
        })

        mViewModel.phoneLiveData.observe(this, Observer {
            // onContinueEvent listens for this same position 999 to resume the withdrawal.
            showRewardAd(requireActivity(), 999)
        })


        mViewModel.withdrawInfoLiveData.observe(this, Observer {
            Log.e("ralrolio", "successDialogType:${mViewModel.withdrawType}")
            mViewModel.withdrawType
        })

    }

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * 懒加载延迟时间
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * dismiss 时回调关闭监听
     */
    override fun dismiss() {
        // The listener fires before the dialog closes. dismissWithResult does not go through this
        // override, so each path invokes the listener once.
        releaseDismissListener()
        super.dismiss()
    }

    private fun setupDialogWindow() {
        dialog?.let {
            it.window?.let { window ->
                if (activity == null) {
                    return@let
                }
                // 设置弹窗宽高铺满全屏
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                val params = window.attributes
                params.gravity = gravity // 设置对话框位置
                // requestFeature must run before the window gets content, which is why
                // setupDialogWindow is the first step of onCreateView.
                window.requestFeature(1)
                window.clearFlags(2)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.decorView.setBackgroundColor(Color.TRANSPARENT)
                window.setDimAmount(0.82f)
                // Full-screen size is set both through setLayout and the attributes written below,
                // together with the gravity chosen above.
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = params
            }
        }
    }

    /**
     * 布局id
     */
    abstract fun layoutId(): Int

    /**
     * 初始化view
     */
    open fun initView(savedInstanceState: Bundle?) {

        // initView runs on every onViewCreated, and registering an already registered subscriber
        // throws. onDestroyView unregisters it, so each new view registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewModel.init(requireActivity())

        // The callback ignores which permissions were granted and proceeds to phone verification
        // in every case.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            //回调结果
            mViewModel.verifyPhoneWithYiDun()
        }
    }

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null


    /**
     * 初始化数据
     */
    open fun initData() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupDialogWindow()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Lets LiveData bound in the layout update while the fragment is active.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }


    private fun releaseDismissListener() {
        // The listener is kept after firing, so each dismiss call on the same instance invokes it
        // again.
        dismissListener?.onComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needsLazyLoad = true
        //创建VM
        mViewModel = createViewModel()
        //初始化View
        initView(savedInstanceState)
        //创建观察者
        createObserver()
        //初始化数据
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a delayed network subscription that has not run yet.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 先移除自身再显示，出现异常时忽略
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Removing itself first keeps show from adding a fragment that is already added. If a
        // commit throws, for example after state is saved, the error is printed and the dialog is
        // not shown.
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置关闭监听
     */
    fun setDismissListener(dismissListener: CompleteListener) {
        this.dismissListener = dismissListener
    }

    /**
     * 记录结果并关闭弹窗
     */
    open fun dismissWithResult(result: Any? = null) {
        // The result is stored and the listener notified before closing. dismissAllowingStateLoss
        // still works after the host has saved its state.
        dismissResult = result
        releaseDismissListener()
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When isSuppressDismiss returns true, DialogFragment's own dismiss handling is skipped.
        // The default comes from suppressDismiss, which the shown code never changes.
        if (!isSuppressDismiss()) {
            super.onDismiss(dialog)
        }
    }


    private var presenter:BestInterFullRewardAdPresenter?=null
    fun showRewardAd(activity: Activity,fromId:Int){
        // The presenter is built from the first activity passed in and reused on later calls.
        if (presenter==null){
            presenter = BestInterFullRewardAdPresenter.get(activity)
        }
        val t = RewardVideoTaskHandler(activity, 5000)
        // fromId becomes the task position, and the listener wraps the task handler.
        t.setPositionAndTask(fromId,"","")
        t.setCallback(null)
        presenter?.showAd(activity, t.getModuleName(),InterstitialRewardListener(t))
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        // Only position 999 acts. withdrawMode 0 verifies and then withdraws, 1 starts the
        // withdrawal directly, and any other mode does nothing.
        event?.position?.let {
            if (it == 999) {
                when (mViewModel.withdrawMode) {
                    0 -> {
                        mViewModel.verifyAndWithdraw(mViewModel.withdrawInfo)
                    }
                    1 -> {
                        mViewModel.startWithdraw(mViewModel.withdrawInfo)
                    }
                }
            }
        }
    }

    open fun isSuppressDismiss() = suppressDismiss

    open fun showVerifyDialog(verifyContent: String) {
        // Touching outside closes this dialog, unlike the fragment itself.
        val dialog = CommonDialog(activity,true)
        dialog.setCanceledOnTouchOutside(true)
        val inflate = View.inflate(activity, R.layout.dialog_withdraw_verify,
                null)

        DataBindingUtil.bind<ViewDataBinding>(inflate)
        val tipsTv = inflate.findViewById<TextView>(R.id.tv_msg)
        val verifyBtn = inflate.findViewById<TextView>(R.id.verify_btn)
        val closeIv = inflate.findViewById<ImageView>(R.id.closeIv)

        // verifyContent is rendered as HTML, so markup in it is formatted rather than shown as
        // text.
        tipsTv.text = Html.fromHtml(verifyContent)

        // Closes the prompt before opening the captcha.
        verifyBtn.setOnClickListener {
            dialog.dismiss()
            mViewModel.showCaptcha()
        }

        closeIv.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setView(inflate)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }


    private fun showPayBindDialog(payType: Int) {
        // Does nothing when the fragment has no activity.
        val context = this@BaseWithdrawDialogFragment.activity ?: return
        val popupView = PayBindDialog(context, payType, {
            // payType 2 calls showBindZfb, and any other value calls showBindWx.
            if (it == 2) {
                mViewModel.showBindZfb()
            } else {
                mViewModel.showBindWx()
            }

        }, null)
        XPopup.Builder(context).asCustom(popupView)
        popupView.show()

    }


    open fun isHostGone(): Boolean {
        val activity: Activity? = activity
        // True if the activity is missing, finishing or destroyed, or if the fragment is not added
        // or is detached.
        return activity == null || activity.isFinishing || activity.isDestroyed || !isAdded || isDetached
    }

    private fun observeNetworkState() {
        if (isHostGone()) {
            return
        }
        // The observation is tied to this fragment's lifecycle.
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this, Observer {
            if (!needsLazyLoad) {
                onNetworkStateChanged(it)
            }
        })
        // Cleared only after subscribing, so later network changes reach onNetworkStateChanged.
        needsLazyLoad = false
    }


    private fun requestPhonePermission() {
        val context = activity ?: return
        val permissions: MutableList<String> = ArrayList()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }
        // Example: with READ_PHONE_STATE already granted, the list stays empty and verification
        // runs at once. Otherwise the launcher prompts first, and its callback then verifies.
        if (permissions.size == 0) {
            mViewModel.verifyPhoneWithYiDun()
        } else {
            permissionLauncher?.launch(permissions.toTypedArray())
        }
    }

}
