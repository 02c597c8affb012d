package com.common.setting.ui.fragment

import android.os.Bundle
import com.common.setting.R
import com.common.setting.databinding.FragmentLogOutBinding
import com.common.setting.ui.viewmodel.LogOutViewModel
import com.garrilix.common.app.AppContext
import com.garrilix.common.helper.ToastHelper
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.MmkvStore
import unnamed.UidManager

/**
 * Log-out page: shows the log-out notice page ("注销" url), the user ticks the agreement, then the account is
 * cleared on the server and the app goes back to the login screen.
 */
class ToolLogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>() {

    inner class ProxyClick {
        fun onSelectClick() {
            mViewModel.logOutSuccess.value = mViewModel.logOutSuccess.value != true
        }

        fun onLogOutClick() {
            if (mViewModel.logOutSuccess.value != true) {
                ToastHelper.showToast("请先阅读并同意注销须知")
                return
            }
            mViewModel.requestClearUser()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_log_out

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        mDatabind.titleBar.titleBar.setTitle("注销账号")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : com.hjq.bar.OnTitleBarListener {
            override fun onLeftClick(titleBar: com.hjq.bar.TitleBar?) {
                mActivity.finish()
            }
        })
        val url = MmkvStore.getString("注销", "")
        if (!url.isNullOrEmpty()) {
            mDatabind.webView.loadUrl(url)
            // the notice and its log-out button show while the notice page is up (the binding reads loading)
            mViewModel.loading.value = true
        }
    }

    override fun createObserver() {
        mViewModel.clearUserResult.observe(viewLifecycleOwner) {
            mViewModel.loading.value = false
            UidManager.getInstance().clearUid()
            ToastHelper.showToast("注销成功")
            AppContext.getInstance().logout()
        }
    }
}
