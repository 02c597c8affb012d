/*
 * Runs the falling red envelope round. It fetches the round info, which supplies the countdown
 * length, then counts down and publishes the remaining seconds. After an ad it asks for the reward
 * amount using totalRedNum. The instance subscribes to the event bus at construction and
 * unsubscribes in onCleared. Ad outcomes arrive both as bus events and as listener callbacks, and
 * all results go out through LiveData.
 */
package com.garrilix.walk.redenveloprain.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.GoldDoubleSuccessEvent
import com.garrilix.common.bean.OldRedFallInfoBean
import com.garrilix.common.bean.RedFallPackageBean
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.PositionEvent
import com.garrilix.common.event.TaskDoneEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiClient
import java.util.Random
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallbackObserver
import unnamed.AdListener2
import unnamed.InterstitialRewardListener
import unnamed.RequestCallback
import unnamed.RewardVideoTaskHandler
import unnamed.UidManager

class RedEnvelopRainFallingViewModel : BaseViewModel() {
    private var bestInterAdPresenter: BestInterFullRewardAdPresenter? = null
    private var fullScreenPresenter: FullScreenPresenter? = null
    /**
     * Readable from outside but only replaced by startCountDown.
     */
    var countDownTimer:CountDownTimer?=null
        private set

    /**
     * Sent as the amount argument in requestRedPackage, so callers must set it before an ad
     * completes.
     */
    var totalRedNum = 0
    val redFallInfoLiveData = MutableLiveData<OldRedFallInfoBean>()
    val redPackageLiveData = MutableLiveData<RedFallPackageBean>()
    val countDownLiveData = MutableLiveData<Long>()
    val adSkippedLiveData = MutableLiveData<Boolean>()
    val goldLiveData = MutableLiveData<GoldBean>()
    val adFailLiveData = MutableLiveData<Boolean>()
    val dailyTaskLiveData = MutableLiveData<DailyTaskResultBean.Result?>()
    /**
     * Filled in from the round info response; startCountDown reads it. If startCountDown runs
     * before that response, the timer gets 0 ms.
     */
    var countDownSeconds = 0

    init {
        // The check keeps the same instance from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private val random = Random()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSkip(event: PositionEvent?) {
        Log.e("ralrolio", "视频跳过")
        // A position of -1 is treated as a load failure and reported through adFailLiveData. Any
        // other event, including null, counts as a skip.
        if (event != null && event.position == -1){
            ToastHelper.showToast("视频加载失败")
            adFailLiveData.value = true
        }else{
            adSkippedLiveData.value = true
        }

    }
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoubleSuccessEvent(event: GoldDoubleSuccessEvent?) {
        // Gold results with any other position are ignored.
        if (event != null && event.position == 1081) {
            goldLiveData.value = event.data
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskDoneEvent(event: TaskDoneEvent?) {
        // Only a finished reward video task requests the reward; other task events do nothing
        // here.
        if (event != null && event.positionId == AdPositionIds.REWARD_VIDEO) {
            requestRedPackage()
            Log.e("ralrolio", "奖励视频观看完成--")
        }
    }

    private fun requestRedPackage() {
        Log.e("ralrolio", "totalRedNum:$totalRedNum")
        ApiClient.create(this).requestRedPackageByMoney(
            UidManager.getInstance().getUid(),
            totalRedNum,
            CallbackObserver<RedFallPackageBean?>{
                redPackageLiveData.value = it
            }
        )
    }

    fun requestRedFallInfo() {
        ApiClient.create(this).requestRedFallInfo(
            RequestCallback({
                // count_down is asserted non-null. The failure callback is empty, so on error
                // neither field changes.
                countDownSeconds = it?.count_down!!
                redFallInfoLiveData.value = it
            },
                {}
            )
        )
    }

    fun startCountDown() {
        // Example: countDownSeconds 10 gives a 10000 ms timer that ticks every second. Integer
        // division means 2500 ms left shows as 2.
        countDownTimer = object : CountDownTimer(countDownSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownLiveData.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                // -1 marks the end, since tick values are never negative.
                countDownLiveData.value = -1
            }
        }.start()
    }

    fun requestFinishDailyTask() {
        ApiClient.create(this).requestFinishDailyTask(
            RequestCallback(
                {
                    dailyTaskLiveData.value = it
                },
                {
                    // Failure is published as null, so observers must treat null as a failed
                    // request.
                    dailyTaskLiveData.value  = null
                }
            )
        )
    }

    fun showAd(activity: Activity, positionId: Int, adType: Int) {
        // Type 0 creates its presenter once and reuses it, and this branch never calls
        // requestRedPackage itself. Any other type fetches a presenter on each call and requests
        // the reward when the ad closes.
        when (adType) {
            0 -> {
                if (bestInterAdPresenter == null) {
                    bestInterAdPresenter = BestInterFullRewardAdPresenter.get(activity)
                }
                val adCallback = RewardVideoTaskHandler(activity, 14000)
                adCallback.setPositionAndTask(positionId, "", "")
                adCallback.setCallback(null)
                bestInterAdPresenter?.showAd(activity, adCallback.getModuleName(), InterstitialRewardListener(adCallback))
            }
            else -> {
                fullScreenPresenter = FullScreenPresenter.get(activity)
                fullScreenPresenter?.showAd(positionId, object : AdListener2 {
                    override fun onAdClose() {
                        requestRedPackage()
                    }

                    override fun onAdShow() {}

                    override fun onAdClick() {}
                }, activity)
            }
        }
    }

}
