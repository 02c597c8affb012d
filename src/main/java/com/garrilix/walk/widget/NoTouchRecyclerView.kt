/*
 * A RecyclerView that delivers touches normally while block is true and drops them, returning
 * false, while block is false.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView(context: Context, attrs: AttributeSet)  : RecyclerView(context, attrs) {

    private var block : Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (block) super.dispatchTouchEvent(ev) else block
    }

    fun setBlock(block: Boolean) {
        this.block = block
    }
}
