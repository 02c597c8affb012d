/*
 * Supplies the overlay content for the withdraw guide, with no click handling of its own; touches
 * are handled by the overlay listener in GuideMainUtils.
 */
package com.garrilix.walk.guide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.garrilix.walk.R
import unnamed.dpToPx

class GuideMainWalk2 : Component {


    override fun getView(inflater: LayoutInflater): View {
        val root = inflater.inflate(R.layout.layer_main_walk_2, null)
        return root
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 32
    }

    /**
     * The offsets are given in dp and converted to pixels for the current screen density.
     */
    override fun getXOffset(): Int {
        return dpToPx(2f)
    }

    override fun getYOffset(): Int {
        return dpToPx(16f)
    }
}
