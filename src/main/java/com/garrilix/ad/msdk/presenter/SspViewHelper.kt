package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

/** SSP 广告位: after a splash, when the config turns it on, a feed ad at the bottom of the page. */
object SspViewHelper {
    fun showSspView(activity: Activity?) {
        if (activity == null) return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        val container = FrameLayout(activity)
        content.addView(container, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        ExpressAdPresenter.get(activity).apply {
            setFeedInfo(false, "开屏SSP", "")
            showFeedAd(activity, container)
        }
    }
}
