package com.ralrolio.common_business.ninelottery.viewmodel

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.NineLotteryResultBean
import com.garrilix.common.bean.WithdrawInfoData
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.event.PositionEvent
import com.garrilix.common.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.InterstitialRewardListener
import unnamed.RequestCallback
import unnamed.RewardVideoTaskHandler

/**
 * The nine-grid lottery: the page data, a draw (the server picks the cell, the selection then runs round the
 * grid's outer cells and stops on it), the ads that give draws or gifts, and the withdrawal a cell offers.
 */
class NineLotteryViewModel : WithdrawBaseViewModel() {
    val lotteryLiveData = MutableLiveData<NineLotteryBean>()
    val lotteryBeanLiveData = MutableLiveData<NineLotteryBean>()
    val resultBeanLiveData = MutableLiveData<NineLotteryResultBean?>()
    val resultChangedLiveData = MutableLiveData<Boolean>()
    val adapterRefreshLiveData = MutableLiveData<Boolean>()
    val autoLotteryLiveData = MutableLiveData<Boolean>()
    val dailyTaskLiveData = MutableLiveData<DailyTaskResultBean.Result?>()

    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private var withdrawData: WithdrawInfoData? = null
    private var adVideoType = 0
    private var adDone: (() -> Unit)? = null
    /** The position of the ad shown and not yet rewarded; one ad gives one reward. */
    private var adPending = 0

    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun loadHomeData(type: String, isFirst: String) {
        ApiClient.create(this).nineLotteryPage(type, isFirst, RequestCallback({ lotteryLiveData.value = it }, {}))
    }

    fun isLotteryRunning(): Boolean = running

    /** A draw paid by the free draws left (the server counts them down). */
    fun consumeFreeLottery() {
        drawLottery()
    }

    fun drawLottery() {
        if (running) return
        running = true
        ApiClient.create(this).nineLotteryDraw(RequestCallback({ result ->
            if (result == null) running = false else spin(result)
        }, { running = false }))
    }

    /** Moves the selection round the outer cells twice, then on to the drawn cell, and reports the result. */
    private fun spin(result: NineLotteryResultBean) {
        val cells = lotteryLiveData.value?.list ?: return finish(result)
        val target = RING.indexOf(result.index).coerceAtLeast(0)
        val steps = RING.size * 2 + target + 1
        for (step in 0 until steps) {
            handler.postDelayed({
                val selected = RING[step % RING.size]
                cells.forEachIndexed { i, cell -> cell.select = i == selected }
                adapterRefreshLiveData.value = true
                if (step == steps - 1) finish(result)
            }, STEP_MS * step)
        }
    }

    private fun finish(result: NineLotteryResultBean) {
        lotteryLiveData.value?.let {
            it.cxjdj_num = result.cxjdj_num
            lotteryBeanLiveData.value = it
        }
        running = false
        resultBeanLiveData.value = result
        resultChangedLiveData.value = true
        requestFinishDailyTask()
    }

    private fun requestFinishDailyTask() {
        ApiClient.create(this).requestFinishDailyTask(RequestCallback({ dailyTaskLiveData.value = it }, { dailyTaskLiveData.value = null }))
    }

    fun resetResult() {
        resultChangedLiveData.value = false
    }

    /** Stops a running selection (the page is closing). */
    fun reset() {
        handler.removeCallbacksAndMessages(null)
        running = false
    }

    /** Shows the reward ad of [position]; when it closes the server gives its reward, then [onDone] runs. */
    fun showAd(activity: Activity, position: Int, videoType: Int, onDone: () -> Unit) {
        adVideoType = videoType
        adDone = onDone
        adPending = position
        val task = RewardVideoTaskHandler(activity, position).apply {
            setPositionAndTask(position, "", "")
            setCallback(null)
        }
        BestInterFullRewardAdPresenter.get(activity).showAd(activity, task.getModuleName(), InterstitialRewardListener(task))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdClosed(event: PositionEvent?) {
        val position = event?.position ?: return
        if (position != POSITION_GIFT && position != POSITION_DRAWS || position != adPending) return
        adPending = 0
        ApiClient.create(this).nineLotteryAdReward(position, adVideoType, RequestCallback({ bean ->
            lotteryLiveData.value?.let {
                it.cxjdj_num = bean.cxjdj_num
                lotteryBeanLiveData.value = it
            }
            adDone?.invoke()
            autoLotteryLiveData.value = true
        }, {}))
    }

    fun setWithdrawData(data: WithdrawInfoData?) {
        withdrawData = data
    }

    fun currentWithdrawData(): WithdrawInfoData? = withdrawData

    fun withdraw(activity: Activity, txInfo: WithdrawInfoBean, payType: Int) {
        init(activity)
        setNineLotteryWithdraw(true)
        startWithdraw(txInfo, payType)
    }

    /** True while a withdrawal is still being verified, so no automatic draw starts meanwhile. */
    fun checkNeedVerify(activity: Activity): Boolean {
        init(activity)
        return withdrawing
    }

    override fun onCleared() {
        super.onCleared()
        reset()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /** The outer cells of the 3x3 grid in clockwise order (the centre, 4, is the start button). */
        private val RING = intArrayOf(0, 1, 2, 5, 8, 7, 6, 3)
        private const val STEP_MS = 80L
        /** Ad positions: the gift video after the gift animation, and the ad that gives draws. */
        const val POSITION_GIFT = 20080
        const val POSITION_DRAWS = 20081
    }
}
