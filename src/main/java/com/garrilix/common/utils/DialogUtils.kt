@file:JvmName("DialogUtils")

package com.garrilix.common.utils

import android.content.Context
import android.graphics.Color
import com.garrilix.common.R
import com.garrilix.common.app.AppConfig
import com.garrilix.common.dialog.ConfirmDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

// 弹窗工具类

/**
 * 创建Popup构建器
 */
fun createPopupBuilder(context: Context): XPopup.Builder {
    // Shared base for popups. The #dd000000 background is black with alpha 0xdd.
    return XPopup.Builder(context)
        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        .hasStatusBarShadow(false)
        .dismissOnBackPressed(false)
        .isDestroyOnDismiss(true)
        .hasNavigationBar(false)
        .hasStatusBar(false)
        .dismissOnTouchOutside(false)
        .shadowBgColor(Color.parseColor("#dd000000"))
}

/**
 * 显示确认提示框
 * @param context 上下文对象
 * @param titleText 标题文字
 * @param cancelText 取消文字
 * @param confirmText 确认文字
 * @param cancelListener 取消按钮点击事件
 * @param confirmListener 确认按钮点击事件
 */
fun showConfirmDialog(
    context: Context,
    titleText: String = AppConfig.instance.getString(R.string.title),
    cancelText: String = AppConfig.instance.getString(R.string.cancel),
    confirmText: String = AppConfig.instance.getString(R.string.confirm),
    cancelListener: (() -> Unit)? = null,
    confirmListener: (() -> Unit)? = null
) {
    // Calling without texts reads the default strings from AppConfig.instance, which must already be
    // set.
    XPopup.Builder(context)
        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        .hasStatusBarShadow(false)
        .isDestroyOnDismiss(true)
        .asCustom(
            ConfirmDialog(context, titleText, cancelText, confirmText, {
                // Either listener may be null, and then that button runs no extra action.
                cancelListener?.invoke()
            }, {
                confirmListener?.invoke()
            })
        ).show()
}
