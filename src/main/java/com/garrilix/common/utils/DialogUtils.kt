package com.garrilix.common.utils

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/** The popup builder the app's full-screen dialogs share. */
object DialogUtils {

    /** Scales in from the centre; back press and outside touch don't dismiss; no status or navigation bar shade. */
    @JvmStatic
    fun createPopupBuilder(activity: Activity): XPopup.Builder {
        val builder = XPopup.Builder(activity)
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.hasStatusBarShadow(false)
        builder.dismissOnBackPressed(false)
        builder.isDestroyOnDismiss(true)
        builder.hasNavigationBar(false)
        builder.hasStatusBar(false)
        builder.dismissOnTouchOutside(false)
        return builder
    }
}
