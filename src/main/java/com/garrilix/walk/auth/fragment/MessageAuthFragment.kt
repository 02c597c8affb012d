package com.garrilix.walk.auth.fragment

import androidx.fragment.app.Fragment
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.dialog.LoadingDialog
import com.garrilix.common.helper.ToastHelper
import org.greenrobot.eventbus.EventBus

/**
 * SMS phone check page served by MessageAuthPresenter; once the code is accepted a [UserVerityEvent] carrying the
 * argument "position" tells the opener to go on, as MessageAuthActivity does.
 */
class MessageAuthFragment : Fragment() {

    private var loadingDialog: LoadingDialog? = null

    fun showToast(message: String?) = ToastHelper.showToast(message)

    fun showMessage(message: String?) = ToastHelper.showToast(message)

    fun showLoading(message: String, cancelable: Boolean) {
        hideLoading()
        loadingDialog = LoadingDialog(activity ?: return, message, cancelable, false).also { it.show() }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun onAuthSuccess() {
        ToastHelper.showToast("手机号认证成功")
        EventBus.getDefault().post(UserVerityEvent(true, arguments?.get("position")?.toString() ?: ""))
        activity?.finish()
    }
}
