package com.garrilix.walk.guide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.u1c5f
import com.garrilix.walk.R
import unnamed.DensityUtils

class GuideMainWalk2 : u1c5f {


    override fun `ᱟ`(inflater: LayoutInflater): View {
        val root = inflater.inflate(R.layout.layer_main_walk_2, null)
        return root
    }

    override fun `ሖ`(): Int {
        return 4
    }

    override fun `ਗ਼`(): Int {
        return 32
    }

    /**
     * These two return pixel counts converted from dp, so they scale with screen density. The
     * other two are fixed numbers.
     */
    override fun `ኳ`(): Int {
        return DensityUtils.dpToPx(2f)
    }

    override fun `ᮼ`(): Int {
        return DensityUtils.dpToPx(16f)
    }
}
