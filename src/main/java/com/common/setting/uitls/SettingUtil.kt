/*
 * Holds the actions a setting row can trigger: starting ToolSettingFragment, ToolLogOutFragment or
 * AboutUsFragment through BaseReplaceFragmentActivity, showing the privacy withdrawal dialog,
 * clearing the cache and checking for a new version. The only state is a lazily created
 * SettingViewModel reused by every version check.
 */
package com.common.setting.uitls

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.common.setting.ui.dialog.WithdrawPrivacyDialog
import com.common.setting.ui.fragment.AboutUsFragment
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.common.setting.ui.fragment.ToolSettingFragment
import com.common.setting.ui.viewmodel.SettingViewModel
import com.garrilix.common.utils.AppUtils
import com.garrilix.common.utils.CacheUtils
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.helper.ToastHelper
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import unnamed.AboutResult

/**
 * Setting 页面公共工具类
 */
object SettingUtil {

    /**
     * Built on the first checkNewVersion call and then kept, since this object is a singleton.
     */
    private val settingViewModel: SettingViewModel by lazy { SettingViewModel() }

    /**
     * 打开设置页面，传入从工具页返回的设置列表数据
     */
    fun openSettingPage(activity: AppCompatActivity, settingList: List<AboutResult.AboutItem>) {
        val settingFragment = ToolSettingFragment(settingList)
        BaseReplaceFragmentActivity.start(settingFragment, activity)
    }

    /**
     * 显示撤回隐私协议授权对话框
     */
    fun showWithdrawPrivacy(activity: AppCompatActivity) {
        // When ClickGuard.allowClick returns false, no dialog is built.
        if (!ClickGuard.allowClick()) return
        XPopup.Builder(activity).asCustom(
            WithdrawPrivacyDialog(activity) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.parse("package:${activity.packageName}")
                intent.data = uri
                activity.startActivity(intent)
            }
        ).show()
    }

    /**
     * 清除缓存
     */
    fun clearCache(activity: AppCompatActivity, tvMore: TextView?) {
        // The toast and label refresh run only after clearing succeeds; an exception from any step
        // is printed and skips the steps after it.
        try {
            CacheUtils.clearCache(activity)
            ToastHelper.showToast("清除成功")
            tvMore?.text = "${CacheUtils.getCacheSizeMb(activity)}MB"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开注销账户页面
     */
    fun openLogOutPage(activity: AppCompatActivity) {
        BaseReplaceFragmentActivity.start(ToolLogOutFragment(), activity)
    }

    /**
     * 打开关于我们页面
     */
    fun openAboutUsPage(activity: AppCompatActivity, aboutList: List<AboutResult.AboutItem>) {
        BaseReplaceFragmentActivity.start(AboutUsFragment(aboutList), activity)
    }

    /**
     * 请求检查新版本
     */
    fun checkNewVersion(fragment: Fragment) {
        // A null result shows the up-to-date toast; a version that differs from
        // AppUtils.versionCode(), higher or lower, shows UpdateDialog; an equal version, both 12
        // for example, shows the same toast.
        settingViewModel.requestNewVersion {
            if (it == null) {
                ToastHelper.showToast("当前已是最新版本")
            }
            it?.let { updateInfo ->
                if (updateInfo.version != AppUtils.versionCode()) {
                    UpdateDialog().show(fragment, updateInfo)
                } else {
                    ToastHelper.showToast("当前已是最新版本")
                }
            }
        }
    }
}
