/*
 * No-op guide visibility listener, so subclasses override only the callback they need.
 */
package com.garrilix.walk.guide

import com.binioter.guideview.GuideBuilder

/**
 * GuideBuilder 回调的空实现
 */
open class GuideStateListener : GuideBuilder.OnVisibilityChangedListener {


    override fun onShown() {

    }

    override fun onDismiss() {

    }
}
