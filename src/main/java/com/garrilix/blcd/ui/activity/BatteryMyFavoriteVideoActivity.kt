/*
 * Hosts the favourite-video screen. onCreate inflates the shared fragment container layout and
 * shows a BatteryMyFavoriteVideoFragment in R.id.content, under white status and navigation bars
 * with dark icons.
 */
package com.garrilix.blcd.ui.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.garrilix.blcd.R
import com.garrilix.blcd.ui.fragment.BatteryMyFavoriteVideoFragment
import com.garrilix.common.base.BaseFragmentActivity

/**
 * 描述：我的收藏视频
 *
 */
class BatteryMyFavoriteVideoActivity : BaseFragmentActivity() {

    private var videoFragment: BatteryMyFavoriteVideoFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        showVideoFragment()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
            statusBarColor("#ffffff")
            navigationBarColor("#ffffff")
        }.init()
    }

    /**
     * Creates the fragment only on first use, so repeated calls show the same instance.
     */
    private fun showVideoFragment() {
        if (videoFragment == null) {
            videoFragment = BatteryMyFavoriteVideoFragment()
        }
        showFragment(videoFragment, R.id.content)
    }
}
