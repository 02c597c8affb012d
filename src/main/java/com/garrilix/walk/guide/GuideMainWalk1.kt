/*
 * Supplies the overlay content for the first main-screen guide. It inflates layer_main_walk_1 and
 * runs the callback given to setCallback when clickGetGoldBtn is tapped; the other overrides hand
 * the guide library a fixed anchor, fit position and offsets.
 */
package com.garrilix.walk.guide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.garrilix.walk.R

//金币
class GuideMainWalk1 : Component {

    /**
     * Defaults to a no-op, so a tap before setCallback does nothing.
     */
    private var callback: () -> Unit = {}

    override fun getView(inflater: LayoutInflater): View {
        val root = inflater.inflate(R.layout.layer_main_walk_1, null)
        root.findViewById<View>(R.id.clickGetGoldBtn).setOnClickListener{
            onGetGoldClick(it)
        }
        return root
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    private fun onGetGoldClick(view: View) {
        callback?.invoke()
    }

    override fun getAnchor(): Int {
        return 3
    }

    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return -5
    }

    override fun getYOffset(): Int {
        return 0
    }
}
