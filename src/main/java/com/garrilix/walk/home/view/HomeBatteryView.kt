/*
 * Shows the device battery as a wave progress gauge, a numeric level, a status hint and a bottom
 * image or Lottie animation. The init block inflates the layout and looks up the child views once.
 * updateBatteryState reads BatteryUtils and redraws those views. It runs on attach and whenever a
 * caller invokes it. While charging the animations run; otherwise they stop and the gauge shows
 * the fixed level.
 */
package com.garrilix.walk.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.garrilix.walk.R
import com.garrilix.walk.utils.BatteryUtils
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

class HomeBatteryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var mRootView: View
        private set

    private val batteryBottomImage: ImageView
    private val bottomAnimationView: LottieAnimationView
    private val levelTextView: TextView
    private val progressView: WaveProgressView
    private val statusHintTextView: TextView

    init {
        // Inflated with attachToRoot false and then added by addView, so the layout sits inside
        // this LinearLayout.
        mRootView = LayoutInflater.from(context)
            .inflate(R.layout.home_battery_view_layout, this, false)
        addView(mRootView)

        batteryBottomImage = mRootView.findViewById(R.id.batteryBottomIv)
        bottomAnimationView = mRootView.findViewById(R.id.batteryBottomAnimationView)
        progressView = mRootView.findViewById(R.id.batteryProgressView)
        levelTextView = mRootView.findViewById(R.id.batteryLevelTv)
        statusHintTextView = mRootView.findViewById(R.id.batteryStatusHintTv)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        updateBatteryState()
    }

    fun setWaveAnimatorReplaceListener(listener: Runnable) {
        progressView.setAnimatorReplaceListener(listener)
    }

    fun updateBatteryState() {
        // Skipped while detached; onAttachedToWindow calls this again once attached.
        if (!isAttachedToWindow) return

        // Clamps the reading to 1..100: 0 or -5 becomes 1, and 130 becomes 100. The gauge and text
        // therefore never show 0 or more than 100.
        var mLevel = BatteryUtils.getBatteryLevel(context).let {
            if (it <= 0) {
                1
            } else {
                it
            }
        }.let {
            if (it > 100) {
                100
            } else {
                it
            }
        }

        val isCharging = BatteryUtils.isCharging(context)
        if (isCharging) {
            batteryBottomImage.invisible()
            bottomAnimationView.visible()
            // Posted so the check runs on a later UI pass; the isAnimating guard stops repeated
            // calls from restarting the animation.
            bottomAnimationView.post {
                if (!bottomAnimationView.isAnimating) {
                    bottomAnimationView.playAnimation()
                }
            }

            if (!progressView.isAnimating()) {
                progressView.start()
            }
        } else {
            batteryBottomImage.setImageResource(
                if (mLevel >= 100) R.mipmap.home_view_pic_battery_full
                else R.mipmap.home_view_pic_battery_no_full
            )
            batteryBottomImage.visible()
            bottomAnimationView.gone()
            progressView.stop()
            progressView.setProgress(mLevel)
        }

        // Picks one of three colour pairs from the level: above 25, 16 to 25, or 15 and below. For
        // example, level 20 gets the middle pair.
        if (mLevel > 25) {
            progressView.setColors(Color.parseColor("#79FD9C"), Color.parseColor("#43DD44"))
        } else if (mLevel > 15) {
            progressView.setColors(Color.parseColor("#FEDC5E"), Color.parseColor("#FFA41C"))
        } else {
            progressView.setColors(Color.parseColor("#FD805F"), Color.parseColor("#F43E1F"))
        }
        levelTextView.text = "$mLevel"
        // The hint depends only on isCharging, not on the level.
        statusHintTextView.text = if (isCharging) "正在充电" else "可用电量"
    }
}
