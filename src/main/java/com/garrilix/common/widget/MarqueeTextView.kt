/*
 * Single-line TextView whose text scrolls as an endless marquee because it reports itself as
 * focused. Every constructor runs the same setup, and the focus callbacks pass only gained focus
 * to the superclass, so losing focus does not stop the scroll.
 */
package com.garrilix.common.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 始终保持焦点的跑马灯 TextView
 */
class MarqueeTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * TextView跑马灯开启
     */
    private fun initView() {
        this.ellipsize = TextUtils.TruncateAt.MARQUEE  // 跑马灯滚动效果
        this.marqueeRepeatLimit = -1 // 无限重复
        this.isSingleLine = true
    }

    /**
     * 因为滚动的TextView必须要有焦点。
     * 所以我们重写下面三个方法进行强制获取焦点。
     */
    override fun isFocused(): Boolean {
        // TextView scrolls a marquee only while it is focused or selected, so returning true keeps
        // it scrolling without real focus.
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) super.onFocusChanged(true, direction, previouslyFocusedRect)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // Losing window focus is ignored, so the marquee keeps running when another window such as
        // a dialog takes focus.
        if (hasWindowFocus) super.onWindowFocusChanged(true)
    }
}
