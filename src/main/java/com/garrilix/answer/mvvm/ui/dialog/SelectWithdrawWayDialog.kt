/*
 * Offers two payouts through the view model. One tap withdraws with pay type "1" at once. The
 * other starts requestAlipayAuth and withdraws with pay type "2" only after alipayBindResult
 * reports true.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel

/**
 * Picks where the challenge prize goes: WeChat (pay type 1) withdraws at once; Alipay (pay type 2)
 * first binds the account through Alipay authorisation, then withdraws.
 */
@SuppressLint("ViewConstructor")
class SelectWithdrawWayDialog(private val activity: FragmentActivity, private val vm: AnswerHomeViewModel) : BaseCenterPopupView(activity) {

    /**
     * Only a true value withdraws; false or null does nothing.
     */
    private val bindObserver = Observer<Boolean> { bound -> if (bound == true) vm.applyWithdraw("", "2") }

    override fun getImplLayoutId(): Int = R.layout.dialog_select_withdraw_way

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.closeIv)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.wechatTv)?.setOnClickListener { vm.applyWithdraw("", "1") }
        findViewById<View>(R.id.alipayTv)?.setOnClickListener {
            // Removing before observing stops repeated taps from stacking observers, so one result
            // withdraws once. LiveData hands its latest value to a newly added observer, so an
            // earlier true can withdraw right away.
            vm.alipayBindResult.removeObserver(bindObserver)
            vm.alipayBindResult.observe(activity, bindObserver)
            vm.requestAlipayAuth()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The observer is tied to the activity, not the popup, so dropping it here stops a later
        // bind result from withdrawing once the popup is gone.
        vm.alipayBindResult.removeObserver(bindObserver)
    }
}
