/*
 * Routes an entry code to one destination screen, sometimes after a splash ad. onCreate sets up a
 * full-screen window with white status and navigation bars, then reads the target code from the
 * launch extras. It calls startActivity directly, except when three things hold: the app config is
 * not ready, the target is 13, and the open-screen switch is on. In that case it waits for the ad
 * presenter's onDestroy callback before calling startActivity. startActivity launches the matching
 * screen, finishes this activity and applies a fade transition. The overridden finish also removes
 * the activity from AppContext.
 */
package com.garrilix.walk.home.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.ralrolio.common_business.ninelottery.ui.NineLotteryFragment
import com.gyf.immersionbar.ImmersionBar
import com.garrilix.ad.msdk.presenter.InnerSplashPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.AppContext
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.plays.activity.LuckyFlopActivity
import com.garrilix.walk.plays.activity.LuckyRedActivity
import unnamed.AppConfigLoader
import unnamed.UmengUtil

/**
 * <p>
 * 开屏 + 插屏页面
 */
class InnerSplashActivityNew : Activity() {
    /**
     * Defaults to 0, so a launch without extras, or without the key, opens LuckyFlopActivity.
     */
    private var targetType: Int = 0

    /**
     * 根据不同入口，显示不同目标页面
     */
    private fun startActivity() {
        // Skips navigation if the activity is already finishing or destroyed, for example when the
        // ad callback arrives late.
        if (!isFinishing && !isDestroyed) {
            // Codes not listed here, such as 1, launch nothing; the activity still finishes below.
            when (targetType) {
                0->{
                    startActivity(Intent(this@InnerSplashActivityNew, LuckyFlopActivity::class.java))
                }
                2 -> {
                    //九宫格
                    val fragment = NineLotteryFragment()
                    BaseReplaceFragmentActivity.start(fragment, this)
                    UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "34_cdyb_mdsj")
                }
                3->{
                    startActivity(Intent(this@InnerSplashActivityNew, LuckyRedActivity::class.java))
                    UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "35_cdyb_mdsj")

                }
                10 -> {
                    startActivity(Intent(this@InnerSplashActivityNew, AtmWithDrawActivity::class.java))
                }
                13->{
                    startActivity(Intent(this@InnerSplashActivityNew, HomeActivity::class.java))
                }
            }
            // Finishing here keeps this activity out of the back stack behind the destination.
            finish()
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
        }
    }


    override fun finish() {
        super.finish()
        AppContext.getInstance().removeActivity(this@InnerSplashActivityNew)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        //8.0系统不支持透明态竖屏通过，所以要兼容先
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_inner_splash_new)
        //状态栏透明和间距处理
        initImmersionBar()

        val intent = intent
        // The key is read only when extras exist; a bundle without the key also yields 0.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            targetType = bundle!!.getInt(EXTRA_POSITION, 0)
        }

        // Only target 13 with a config that is not ready can show the ad; every other path
        // navigates immediately.
        if (!AppConfig.isReady() && targetType == 13) {
            if (AppConfigLoader.appConfig.isAppOpenScreenSwitch) {
                // Always true inside this branch, since targetType is 13 here.
                val isCrash = targetType == 13
                val create = InnerSplashPresenter.get(this@InnerSplashActivityNew)
                create.setListener(object : InnerSplashPresenter.SplashListener {
                    override fun onDestroy() {
                        //广告结束后，根据入口显示相应界面
                        startActivity()
                    }
                })
                create.showRewardVideo(this@InnerSplashActivityNew, isCrash)
            }else{
                startActivity()
            }
        }else{
            startActivity()
        }
    }


    /**
     * 状态栏透明和间距处理
     */
    fun initImmersionBar() {
        val heightImmersionBar = ImmersionBar.with(this)
        heightImmersionBar.reset()
        heightImmersionBar.fitsSystemWindows(true)
        heightImmersionBar.statusBarColor("#ffffff")
        heightImmersionBar.navigationBarColor("#ffffff")
        heightImmersionBar.init()

    }


    companion object {
        @JvmField
        var EXTRA_POSITION = "POSITION"
    }


}
