package com.ralrolio.common_business.redenveloprain.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.RedRainHomeBean
import com.garrilix.common.bean.RedWithdrawInfoBean
import com.garrilix.common.event.EventType
import com.garrilix.common.event.GoldTaskEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.TimeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfigLoader
import unnamed.InterstitialRewardListener
import unnamed.RequestCallback
import unnamed.RewardVideoTaskHandler

/**
 * The red-envelope rain home: the red balance, chances and cool-down, the tasks that give chances, the first visit,
 * the 100 yuan withdraw. Withdraw, binding and verification come from [RedWithdrawBaseViewModel].
 */
class RedEnvelopRainViewModel : RedWithdrawBaseViewModel() {
    val firstEnterInfo = MutableLiveData<RedRainHomeBean.Enter>()
    val withdrawInfo = MutableLiveData<RedWithdrawInfoBean>()
    val redInfo = MutableLiveData<RedRainHomeBean>()
    val expireTime = MutableLiveData<String>()
    /** The cool-down left as text, "-1" once the rain may start again. */
    val countdownText = MutableLiveData<String>()
    val redRewardAdded = MutableLiveData<Boolean>()
    val openFalling = MutableLiveData<Boolean>()
    val dismissLive = MutableLiveData<Boolean>()
    val requestWechat = MutableLiveData<Boolean>()
    val requestBind = MutableLiveData<Boolean>()
    val verifyPhone = MutableLiveData<Any>()
    var countDownTimer: CountDownTimer? = null
        private set
    private var taskId: String? = null
    private var adPosition = 0
    private val handler = Handler(Looper.getMainLooper())
    private val refreshTask = Runnable { refreshPage(0) }

    fun loadData() {
        ApiClient.create(this).redRainEnter(RequestCallback({
            firstEnterInfo.value = it
            expireTime.value = it.expireTime
        }, {}))
    }

    fun refreshPage(type: Int) {
        ApiClient.create(this).redRainHome(type, RequestCallback({ redInfo.value = it }, { ToastHelper.showToast(it.errMsg) }))
    }

    /** The page refreshes itself when the tasks renew. */
    fun setNextTime(seconds: Long) {
        handler.removeCallbacks(refreshTask)
        handler.postDelayed(refreshTask, seconds * 1000)
    }

    fun startCountdown(seconds: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownText.value = TimeUtils.formatHourMinuteSecond(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                countdownText.value = "-1"
            }
        }.start()
    }

    /** Newer ad settings of the app config. */
    fun refreshAdConfig() {
        AppConfigLoader(null).requestConfig()
    }

    fun onBaiMoneyOverConfirmed() {
        dismissLive.value = true
        requestBindCash()
    }

    fun onTaskClick(renWuId: String) {
        ApiClient.create(this).redRainTask("click", renWuId, RequestCallback({}, {}))
    }

    fun onTaskDone(id: String) {
        ApiClient.create(this).redRainTask("claim", id, RequestCallback({ redRewardAdded.value = true }, { ToastHelper.showToast(it.errMsg) }))
    }

    fun saveTaskId(id: String?) {
        taskId = id
    }

    /** The 100 yuan balance's withdraw. */
    fun requestBindCash() {
        ApiClient.create(this).redFinishWithdraw(RequestCallback({ withdrawInfo.value = it }, { ToastHelper.showToast(it.errMsg) }))
    }

    /** A reward video at [position]: the rain opens after [EventType.RED_RAIN_VIDEO], the saved task's chance after [EventType.RED_TASK_VIDEO]. */
    fun requestPay(activity: Activity, position: Int) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        adPosition = position
        playRainRewardVideo(activity, position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskDoneEvent(event: GoldTaskEvent?) {
        if (event == null || event.position != adPosition) return
        if (adPosition == EventType.RED_RAIN_VIDEO) {
            openFalling.value = true
        } else if (adPosition == EventType.RED_TASK_VIDEO) {
            taskId?.let { onTaskDone(it) }
        }
    }

    /** 1012 binds WeChat, 1014 Alipay. */
    fun bindAuth(activity: Activity, requestCode: Int) {
        if (requestCode == 1012) notifyStatus(EventType.RED_SIGN_WX_BIND) else requestPay()
    }

    /** Tells that a voice check is needed; on confirm the phone token is asked for. */
    fun showPhoneVerifyDialog(activity: Activity) {
        android.app.AlertDialog.Builder(activity).setTitle("语音验证").setMessage("为了您的账户安全，需要验证手机号")
            .setPositiveButton("去验证") { _, _ -> requestPermission(activity) }.setNegativeButton("取消", null).show()
    }

    override fun onSuccess(result: Any?, code: Int) {
        if (code == 211) {
            verifyPhone.value = result
            return
        }
        super.onSuccess(result, code)
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        handler.removeCallbacks(refreshTask)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}

/** Plays the rain's reward video at [position] (both rain view models); its GoldTaskEvent (RewardVideoTaskHandler, type 14000) tells when it was watched. */
internal fun playRainRewardVideo(activity: Activity, position: Int) {
    val task = RewardVideoTaskHandler(activity, 14000)
    task.setPositionAndTask(position, "", "")
    task.setCallback(null)
    BestInterFullRewardAdPresenter.get(activity).showAd(activity, task.getModuleName(), InterstitialRewardListener(task))
}
