package com.garrilix.walk.redenveloprain.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.garrilix.common.event.AdPositionIds
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentRedEnvelopRainFallBinding
import com.garrilix.walk.redenveloprain.view.RedPacketFallingView
import com.garrilix.walk.redenveloprain.viewmodel.RedEnvelopRainFallingViewModel

/**
 * The rain started from the red-envelope home: a countdown of the server's count_down seconds while packets fall;
 * each tapped packet counts one. At the end a reward ad plays, then the packets are paid by their number and the
 * daily task is reported; the host closes with RESULT_OK so the home reloads its chances.
 */
class RedEnvelopRainFallingFragment : BaseVmDbFragment<RedEnvelopRainFallingViewModel, FragmentRedEnvelopRainFallBinding>() {

    override fun layoutId(): Int = R.layout.fragment_red_envelop_rain_fall

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.backIv.setOnClickListener { activity?.finish() }
        mDatabind.readyGroup.visibility = View.VISIBLE
        mDatabind.timeGroup.visibility = View.GONE
        mDatabind.resultGroup.visibility = View.GONE
        mDatabind.redFallingView.setOnRedPacketClickListener(object : RedPacketFallingView.OnRedPacketClickListener {
            override fun onPacketClick(fallingItem: RedPacketFallingView.FallingItem, x: Int, y: Int) {
                mViewModel.totalRedNum++
                mDatabind.redTipView.showClickResult(x, y - fallingItem.height, x, y, "1", true)
            }
        })
    }

    override fun createObserver() {
        mViewModel.redFallInfoLiveData.observe(viewLifecycleOwner) {
            mDatabind.leftTimeTv.text = mViewModel.countDownSeconds.toString()
            mDatabind.readyGroup.visibility = View.GONE
            mDatabind.timeGroup.visibility = View.VISIBLE
            mDatabind.redFallingView.start()
            mViewModel.startCountDown()
        }
        mViewModel.countDownLiveData.observe(viewLifecycleOwner) {
            if (it >= 0) {
                mDatabind.leftTimeTv.text = it.toString()
                return@observe
            }
            mDatabind.redFallingView.stop()
            mDatabind.timeGroup.visibility = View.GONE
            mDatabind.resultGroup.visibility = View.VISIBLE
            mDatabind.resultNumTv.text = mViewModel.totalRedNum.toString()
            if (mViewModel.totalRedNum > 0) {
                // The full-screen ad pays the packets when it closes (adType 0 waits for a TaskDoneEvent).
                mViewModel.showAd(requireActivity(), AdPositionIds.REWARD_VIDEO, 1)
            } else {
                mDatabind.tipTv.text = "没有抢到红包"
            }
        }
        mViewModel.redPackageLiveData.observe(viewLifecycleOwner) {
            mDatabind.tipTv.text = "恭喜抢到${mViewModel.totalRedNum}个红包"
            mViewModel.requestFinishDailyTask()
        }
        mViewModel.dailyTaskLiveData.observe(viewLifecycleOwner) {
            activity?.setResult(Activity.RESULT_OK)
        }
        mViewModel.adSkippedLiveData.observe(viewLifecycleOwner) { activity?.finish() }
        mViewModel.adFailLiveData.observe(viewLifecycleOwner) { activity?.finish() }
    }

    override fun initData() {
        mViewModel.requestRedFallInfo()
    }
}
