/*
 * Shows the device battery level, whether it is charging, and an estimate of time left or time to
 * full, plus a short horizontal row of music entries. initView wires the binding, the status bar
 * padding and EventBus. initData then registers a battery broadcast receiver, asks the view model
 * for music and draws the battery once through setPowerData. Each BatteryChangeEvent delivered on
 * the main thread runs setPowerData again, so all battery drawing goes through that one method.
 * The receiver and the EventBus subscription stay active until onDestroy releases them.
 */
package com.garrilix.blcd.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.blcd.R
import com.garrilix.blcd.databinding.ToolFragmentMainBatteryBinding
import com.garrilix.blcd.ui.adapter.ToolMainTopMusicAdapter
import com.garrilix.blcd.viewmodel.ToolMainBatteryViewModel
import com.garrilix.common.bean.MusicData
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.common.receiver.BatteryChangingReceiver
import com.garrilix.common.utils.PowerUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityDecor
import unnamed.ImmersiveHelper
import kotlin.math.floor

class ToolMainBatteryFragment : BaseDbFragment<ToolMainBatteryViewModel, ToolFragmentMainBatteryBinding>() {

    /**
     * 顶部音乐播放栏adapter
     */
    private val topMusicAdapter by lazy { ToolMainTopMusicAdapter(R.layout.tool_item_main_top_music) }

    /**
     * 电池广播
     */
    private var batteryReceiver: BatteryChangingReceiver? = null

    /**
     * 是否正在充电
     */
    private var charging: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // The item click listener later reads this ProxyClick back from the binding and casts it,
        // so this assignment must run before any list tap.
        mDatabind.click = ProxyClick()

        ActivityDecor.setStatusBarTransparent(mActivity)
        ImmersiveHelper.setTopPadding(mDatabind.flTranslucent, ActivityDecor.getStatusBarHeight(mActivity))

        // EventBus.register throws if the subscriber is already registered, hence the check; this
        // registration pairs with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) // 注册eventbus
            EventBus.getDefault().register(this)

        initMusicList()
    }

    /**
     * Runs after initView; setPowerData draws the first state here, so the screen is filled
     * without waiting for a BatteryChangeEvent.
     */
    override fun initData() {
        // 注册电池广播
        registerBatteryReceiver()

        // 获取音乐列表
        mViewModel.requestMainMusic()

        // 初始化电池数据
        setPowerData()
    }

    /**
     * 初始化顶部音乐列表
     */
    private fun initMusicList() {
        // Single horizontal row; a tap copies the item's mb3Txt1, mb3 and mb3Img1 into a MusicData
        // and hands it to ProxyClick.playMusic.
        mDatabind.rvMusic.setupRecyclerView(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            topMusicAdapter, false
        )

        // 列表点击监听
        topMusicAdapter.setOnItemClickListener { _, view, position ->
            (mDatabind.click as ProxyClick).playMusic(
                MusicData(
                    topMusicAdapter.data[position].mb3Txt1,
                    topMusicAdapter.data[position].mb3,
                    topMusicAdapter.data[position].mb3Img1
                )
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_main_battery
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Click handlers reached through the binding; each one opens a screen through
     * BaseReplaceFragmentActivity.start using the outer fragment's mActivity.
     */
    inner class ProxyClick {

        /**
         * 播放音乐
         */
        fun playMusic(data: MusicData) {
            BaseReplaceFragmentActivity.start(
                ToolMusicPlayFragment(), mActivity,
                Bundle().apply {
                    // The chosen MusicData reaches ToolMusicPlayFragment in the arguments Bundle
                    // under the key "MusicData".
                    putSerializable("MusicData", data)
                }
            )
        }

        /**
         * 打开【天天一句】
         */
        fun openDayWord() {
            BaseReplaceFragmentActivity.start(ToolDayWordFragment(), mActivity)
        }

        /**
         * 打开【音乐播放列表】
         */
        fun openMusicList() {
            BaseReplaceFragmentActivity.start(ToolMusicListFragment(), mActivity)
        }
    }

    /**
     * 注册电池广播
     */
    private fun registerBatteryReceiver() {
        // Keeps a second initData call from registering another receiver; the field is set back to
        // null only in onDestroy.
        if (batteryReceiver != null) {
            return
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)

        // 建立电池广播接收者对象，并绑定intentFilter
        batteryReceiver = BatteryChangingReceiver()

        // The receiver is registered on the activity, so it must also be unregistered on
        // mActivity, as onDestroy does.
        mActivity.registerReceiver(batteryReceiver, intentFilter)
    }

    /**
     * 开启旋转动画
     */
    private fun startRotateAnimation(view: View) {
        // The pivot is the view's own centre (0.5, 0.5 relative to self), so the view spins in
        // place.
        val rotateAnimation: Animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Linear and infinite, so the view makes one full turn every 5000 ms at constant speed;
        // startAnimation replaces any animation already on the view, so repeated charging updates
        // do not stack spins.
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 5000 // 动画时长
        rotateAnimation.repeatCount = Animation.INFINITE // 重复次数
        rotateAnimation.fillAfter = true
        view.startAnimation(rotateAnimation)
    }

    /**
     * 更新电池电量
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onBatteryChangeEvent(event: BatteryChangeEvent) {

        // Skipped whenever isFragmentInvalid() is true, before setPowerData touches any binding
        // view.
        if (isFragmentInvalid()) {
            return
        }

        setPowerData()
    }

    private fun setPowerData() {
        // 电池电量
        charging = PowerUtil.isCharging(requireContext())
        // The percent text and the progress use the same level; level / 100f * 100 yields the
        // level itself as a Float, e.g. 60 gives 60.0.
        mDatabind.tvPercent.text = "${PowerUtil.getBatteryLevel(mActivity)}%"
        mDatabind.progressView.setPercentage(PowerUtil.getBatteryLevel(mActivity) / 100f * 100)

        // 计算电池电量剩余电量百分比对应的角度
        val startAngle = ((PowerUtil.getFullBatteryLevel(mActivity) - PowerUtil.getBatteryLevel(mActivity)) * 360 * 0.01 / 2).toFloat()
        // The gap between the full and current level becomes degrees, halved, then offset by 90;
        // with a full level of 100 and a level of 60: 40 * 360 * 0.01 / 2 = 72, plus 90 gives 162.
        mDatabind.progressView.setStartAngle((startAngle + 90).toInt())

        // 时间
        if (PowerUtil.isCharging(mActivity)) {
            // Adding the parsed HTML to a String keeps only its plain text, and &#160; becomes a
            // non-breaking space.
            mDatabind.tvTime.text = "充满还需" + Html.fromHtml(this.buildChargeTimeText())
        } else {
            // When both the hour and minute parts come out as zero, the built text is empty and
            // only the label shows.
            mDatabind.tvTime.text = "电池可用时间" + Html.fromHtml(this.buildBatteryTimeText())
        }

        // 设置动画和图片显示
        if (charging) {
            // This branch follows the charging value read at the top, while the time text above
            // queries PowerUtil.isCharging a second time.
            mDatabind.batteryKingProgressViewIng.visibility = View.VISIBLE
            mDatabind.ivBatteryIcon.visibility = View.VISIBLE
            startRotateAnimation(mDatabind.batteryKingProgressViewIng)
            mDatabind.progressView.visibility = View.GONE
            mDatabind.ivTipIcon.visibility = View.GONE
            mDatabind.tvBatteryText.text = "正在充电"
        } else {
            // Clearing the animation stops the spin started in the charging branch before the view
            // is hidden.
            mDatabind.batteryKingProgressViewIng.animation = null
            mDatabind.batteryKingProgressViewIng.visibility = View.GONE
            mDatabind.ivBatteryIcon.visibility = View.GONE
            mDatabind.progressView.visibility = View.VISIBLE
            mDatabind.ivTipIcon.visibility = View.VISIBLE
            mDatabind.tvBatteryText.text = "当前手机电量"
        }
    }

    private fun buildBatteryTimeText(): String {
        val stringBuilder = StringBuilder()
        // Estimates 12.2 minutes per level point; e.g. level 50 gives 610.0, so 10 hours and 610 %
        // 60 = 10 minutes.
        var leftTime = PowerUtil.getBatteryLevel(mActivity) * 12.2
        val leftHour = floor(leftTime / 60).toInt()
        val leftMin = leftTime.toInt() % 60
        // Each part is appended only when it is positive, with its number bold and enlarged three
        // times, then a non-breaking space and the unit.
        if (leftHour > 0) {
            stringBuilder.append("<b><big><big><big>")
            stringBuilder.append(leftHour)
            stringBuilder.append("</big></big></big></b>")
            stringBuilder.append("&#160;小时")
        }
        if (leftMin > 0) {
            stringBuilder.append("<b><big><big><big>")
            stringBuilder.append(leftMin)
            stringBuilder.append("</big></big></big></b>")
            stringBuilder.append("&#160;分钟")
        }
        return stringBuilder.toString()
    }

    private fun buildChargeTimeText(): String {
        val stringBuilder = StringBuilder()
        var curLevel = PowerUtil.getFullBatteryLevel(mActivity) - PowerUtil.getBatteryLevel(mActivity)
        // Uses 1.5 minutes per missing level point; e.g. 45 missing points give 67.5, so 1 hour
        // and 67 % 60 = 7 minutes, with the half minute dropped by toInt.
        var chargeTime = curLevel * 1.5
        val chargeHour = floor(chargeTime / 60).toInt()
        val chargeMin = chargeTime.toInt() % 60
        if (chargeHour > 0) {
            stringBuilder.append("<b><big><big><big>")
            stringBuilder.append(chargeHour)
            stringBuilder.append("</big></big></big></b>")
            stringBuilder.append("&#160;小时")
        }
        if (chargeMin > 0) {
            stringBuilder.append("<b><big><big><big>")
            stringBuilder.append(chargeMin)
            stringBuilder.append("</big></big></big></b>")
            stringBuilder.append("&#160;分钟")
        }
        return stringBuilder.toString()
    }

    /**
     * 观察者，展示前四个
     */
    override fun createObserver() {
        super.createObserver()
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        mViewModel.result.observe(viewLifecycleOwner) { result ->

            if (result.ylist.size >= 4)
                // At most the first four entries reach the top row; subList(0, 4) is a view over
                // ylist, not a copy.
                topMusicAdapter.setList(result.ylist.subList(0, 4))
            else
                topMusicAdapter.setList(result.ylist)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 取消注册电池广播
        batteryReceiver?.let { mActivity.unregisterReceiver(it) }
        // Reset so that a later registerBatteryReceiver call would pass its null check again.
        batteryReceiver = null

        // 取消注册EventBus
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
