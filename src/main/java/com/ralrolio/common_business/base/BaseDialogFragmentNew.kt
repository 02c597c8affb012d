/*
 * Base dialog fragment that inflates a data-binding layout and obtains a ViewModel of the class
 * resolved from its type parameter. It then runs initView, initData and createObserver in that
 * order. Its window is full width and not cancelable, with a transparent background and a dimmed
 * backdrop. On resume, while the lifecycle is STARTED and the lazy flag is still set, it posts a
 * delayed registration of the shared network state observer; after that, network changes reach
 * onNetworkStateChanged. Dismissal first completes any pending CompleteListener.
 */
package com.ralrolio.common_business.base

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import unnamed.CompleteListener

abstract class BaseDialogFragmentNew<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment(){

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private var dismissing = false
    /**
     * Handler() with no looper binds to the calling thread's looper; its posted callbacks are
     * removed in onDestroy.
     */
    private val handler: Handler? = Handler()
    private var gravity = Gravity.CENTER
    /**
     * True until the network observer is registered; reset in onViewCreated, cleared in
     * registerNetworkObserver, and while true dispatchNetworkState drops states.
     */
    private var lazyLoadPending = true
    private var pendingRequest: CompleteListener? = null

    abstract fun layoutId(): Int

    /**
     * Delay in milliseconds between resume and network observer registration, 300 by default.
     */
    open fun lazyLoadTime(): Long = 300L
    
    open fun initView(savedInstanceState: Bundle?) {}
    
    open fun initData() {}

    open fun createObserver() {}
    
    open fun onNetworkStateChanged(netState: NetState) {}

    private fun onVisible() {
        // Inside onResume the fragment lifecycle has not yet reached RESUMED, so STARTED is the
        // state seen here; the flag prevents registering again on later resumes.
        if (lifecycle.currentState == Lifecycle.State.STARTED && lazyLoadPending) {
            handler?.postDelayed({
                registerNetworkObserver(this)
            }, lazyLoadTime())
        }
    }

    private fun cancelPendingRequest() {
        // Does nothing when no listener is set.
        pendingRequest?.onComplete()
    }

    private fun setupWindow() {
        val win = dialog?.window
        // Returns without styling when there is no host activity or no dialog window yet.
        if (activity == null || win == null) return
        
        val params = win.attributes
        params.gravity = gravity
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Both the window and the decor view are made transparent, so only the layout draws, over
        // a 0.82 dim.
        win.setBackgroundDrawable(ColorDrawable(0))
        val view = win.decorView
        view.setBackgroundColor(0)
        win.setDimAmount(0.82f)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        win.setAttributes(params)
    }

    open fun isInvalidState(): Boolean {
        val activity = activity
        return activity == null || activity.isFinishing || activity.isDestroyed || !isAdded || isDetached
    }

    open fun isDismissing(): Boolean {
        return dismissing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme; only the title area is removed.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupWindow()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // The fragment becomes the binding's lifecycle owner, so LiveData bound in the layout
        // follows its lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that a recreated view registers the network observer again after the next
        // resume.
        lazyLoadPending = true
        // Created before the hooks, since subclasses read mViewModel inside them.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        initData()
        createObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a still-pending delayed registration so it cannot run after destruction.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun dismiss() {
        cancelPendingRequest()
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super.onDismiss runs only while isDismissing returns false; subclasses can override it
        // to skip that handling.
        if (!isDismissing()) {
            super.onDismiss(dialog)
        }
    }

    private var result: Any? = null

    open fun dismissWithResult(result: Any? = null) {
        this.result = result
        cancelPendingRequest()
        try {
            // Unlike dismiss, this works after state is saved; any exception is printed, not
            // rethrown.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Removes this fragment from the manager before super.show adds it again; on an
            // exception the stack trace is printed and the dialog is not shown.
            ft.remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerNetworkObserver(activity: BaseDialogFragmentNew<*, *>) {
        // Returning here leaves lazyLoadPending true, so the next onResume schedules another
        // attempt.
        if (activity.isInvalidState()) return
        
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(activity) {
            dispatchNetworkState(activity, it)
        }
        activity.lazyLoadPending = false
    }

    private fun dispatchNetworkState(activity: BaseDialogFragmentNew<*, *>, netState: NetState) {
        // Forwards only after registration has finished.
        if (!activity.lazyLoadPending) {
            activity.onNetworkStateChanged(netState)
        }
    }

    private fun createViewModel(): VM {
        // getVmClazz resolves the VM class from the generic parameter; ViewModelProvider(this)
        // scopes the instance to this fragment.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

}
