package com.ralrolio.common_business.redenveloprain.viewmodel

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.RedFallInfoBean
import com.garrilix.common.bean.RedUpdateInfoBean
import com.garrilix.common.bean.RedWithdrawInfoBean
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.event.GoldTaskEvent
import com.garrilix.common.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LocationHelper
import unnamed.RequestCallback
import java.util.Random

/**
 * The red-envelope rain round: the fall info (gold per packet, the round's cap and seconds, the cash item's withdraw),
 * the round's countdown, the chance it uses, the round's result (gold added to the red balance and what is left to
 * 100 yuan), the daily task progress and the withdraw of the finished balance. Withdraw, binding and verification
 * come from [RedWithdrawBaseViewModel].
 */
class RedEnvelopRainFallingViewModel : RedWithdrawBaseViewModel() {
    val redFallInfo = MutableLiveData<RedFallInfoBean>()
    /** The fall info again once the round's chance is used: the round is over. */
    val guideLiveData = MutableLiveData<RedFallInfoBean?>()
    val dailyTaskResultBean = MutableLiveData<DailyTaskResultBean.Result?>()
    val liveUpdateInfoBean = MutableLiveData<RedUpdateInfoBean>()
    val liveWithdrawInfoBean = MutableLiveData<RedWithdrawInfoBean>()
    /** Seconds left in the round; -1 when it ends. */
    val countDownLive = MutableLiveData<Long>()
    /** 2 after the continue video: a new round. */
    val liveStateResult = MutableLiveData<Int>()
    /** True when the round can't go on (no chance left): the page closes. */
    val liveFinishResult = MutableLiveData<Boolean>()
    /** True after leaving the page: nothing more is listened for. */
    val unregisterLive = MutableLiveData<Boolean>()
    /** Latitude and longitude, or empty when the location is not to be had. */
    val requestPermissionLiveData = MutableLiveData<MutableList<String>>()
    /** The phone check's answer. */
    val phoneVerifyLiveData = MutableLiveData<Any>()
    val fromResultLiveData = MutableLiveData(false)
    /** Gold the taps of this round gave. */
    var totalGold = 0
    var random: Random? = Random()
    var countDownTimer: CountDownTimer? = null
        private set
    private var continuePosition = 0

    /** A page starts with no withdraw waiting (the captcha's close sets [loadingData]). */
    fun initLoading(activity: Activity) {
        loadingData.value = false
    }

    fun loadRedFallInfo() {
        ApiClient.create(this).getRedFallInfo(RequestCallback({ redFallInfo.value = it }, { liveFinishResult.value = true }))
    }

    fun startCountDown() {
        val seconds = redFallInfo.value?.count_down ?: 0
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownLive.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                countDownLive.value = -1
            }
        }.start()
    }

    /** Uses the round's chance; then the round is over ([guideLiveData]). */
    fun consumeRainCount() {
        ApiClient.create(this).consumeRedRain(RequestCallback({ guideLiveData.value = redFallInfo.value }, { liveFinishResult.value = true }))
    }

    /** Adds the round's gold to the red balance; clickCount 1 when the round ended on the cash item. */
    fun requestUpdateInfo(clickCount: Int) {
        ApiClient.create(this).redUpdateInfo(totalGold, clickCount, RequestCallback({ liveUpdateInfoBean.value = it }, { liveFinishResult.value = true }))
    }

    fun requestDailyTask() {
        ApiClient.create(this).requestFinishDailyTask(RequestCallback({ dailyTaskResultBean.value = it }, { dailyTaskResultBean.value = null }))
    }

    /** The 100 yuan balance is complete: its withdraw. */
    fun requestFinishWithdraw() {
        ApiClient.create(this).redFinishWithdraw(RequestCallback({ liveWithdrawInfoBean.value = it }, { liveFinishResult.value = true }))
    }

    /** A reward video for another round; when it is watched, the server gives the chance and a new round starts. */
    fun startContinue(activity: Activity, position: Int) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        continuePosition = position
        playRainRewardVideo(activity, position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskDoneEvent(event: GoldTaskEvent?) {
        if (event == null || event.position != continuePosition) return
        ApiClient.create(this).redRainContinue(RequestCallback({ liveStateResult.value = 2 }, {}))
    }

    fun submitLocation(latitude: String, longitude: String) {
        ApiClient.create(this).submitLocation(latitude, longitude, RequestCallback({}, {}))
    }

    /** Asks for the location permission (answered in the page's onRequestPermissionsResult, code 1003), or reads the location. */
    fun requestLocationPermission(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1003)
            return
        }
        LocationHelper.getInstance().getLocation { latitude, longitude ->
            requestPermissionLiveData.value = if (latitude.isNotEmpty() && longitude.isNotEmpty()) mutableListOf(latitude, longitude) else mutableListOf()
        }
    }

    /** Answers of the phone check (request 211) go to [phoneVerifyLiveData]; the others as the base posts them. */
    override fun onSuccess(result: Any?, code: Int) {
        if (code == 211) {
            phoneVerifyLiveData.value = result
            return
        }
        super.onSuccess(result, code)
    }

    /** Leaving the page: the round's timer stops and nothing more is listened for. */
    fun clear() {
        countDownTimer?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unregisterLive.value = true
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
