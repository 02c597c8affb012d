package com.garrilix.walk.home.activity

import android.os.Bundle
import com.garrilix.common.base.BaseFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.home.fragment.WallpaperListFragment

/**
 * - @Description： 墙纸列表页 Activity。
 * - 容器页，承载 [WallpaperListFragment] 的列表内容
 */
class WallpaperListActivity : BaseFragmentActivity() {

    // 持有 Fragment 实例
    private var wallpaperListFragment: WallpaperListFragment? = null

    /**
     * 初始化 Fragment
     * - 第一次进入：new 一个 Fragment 并塞进 R.id.content 内部。
     * - 传参：把打开 Activity 的 Intent 里的 extras 转交给 Fragment 的 arguments。
     */
    private fun initFragment() {
        // The instance is kept and reused if initFragment runs again on the same activity.
        if (null == wallpaperListFragment) {
            wallpaperListFragment = WallpaperListFragment()
        }
        intent?.let {
            // The intent extras replace the fragment's arguments outright; the fragment receives
            // null when the intent has no extras.
            wallpaperListFragment?.arguments = it.extras
        }
        showFragment(wallpaperListFragment, R.id.content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        initFragment()
    }
}
