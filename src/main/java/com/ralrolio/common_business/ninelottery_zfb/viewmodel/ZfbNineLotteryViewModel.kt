package com.ralrolio.common_business.ninelottery_zfb.viewmodel

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.common.bean.ZfbNineLotteryBean
import com.garrilix.common.bean.ZfbNineLotteryResultBean
import com.garrilix.common.bean.ZfbPayBean
import com.garrilix.common.bean.ZfbWithdrawInfoData
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.network.ApiClient
import unnamed.RequestCallback

/**
 * The Alipay nine-grid lottery: the page data, the payment for a draw, the paid draw (the server picks the
 * cell, the selection runs round the grid and stops on it) and the withdrawal the drawn cell gives.
 */
class ZfbNineLotteryViewModel : WithdrawBaseViewModel() {
    val lotteryLiveData = MutableLiveData<ZfbNineLotteryBean>()
    val beanUpdateLiveData = MutableLiveData<ZfbNineLotteryBean>()
    val resultLiveData = MutableLiveData<ZfbNineLotteryResultBean>()
    val dataChangedLiveData = MutableLiveData<Boolean>()
    val withdrawEnabledLiveData = MutableLiveData<Boolean>()
    val autoFlagLiveData = MutableLiveData<Boolean>()
    val withdrawSuccessLiveData = MutableLiveData<Boolean>()
    val taskResultLiveData = MutableLiveData<DailyTaskResultBean.Result?>()
    val payResultLiveData = MutableLiveData<ZfbPayBean>()

    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private var zfbWithdrawInfo: ZfbWithdrawInfoData? = null

    init {
        // code 9: the withdrawal was paid out
        callback = { code, _ -> if (code == 9) withdrawSuccessLiveData.value = true }
    }

    fun loadInfo(type: String, isFirst: String) {
        ApiClient.create(this).zfbLotteryPage(type, isFirst, RequestCallback({
            lotteryLiveData.value = it
            autoFlagLiveData.value = true
        }, {}))
    }

    /** The paid draw. */
    fun loadData() {
        if (running) return
        running = true
        ApiClient.create(this).zfbLotteryDraw(RequestCallback({ result ->
            resultLiveData.value = result
            spin(result)
        }, { running = false }))
    }

    private fun spin(result: ZfbNineLotteryResultBean) {
        val cells = lotteryLiveData.value?.list ?: return finish()
        val target = RING.indexOf(result.index).coerceAtLeast(0)
        val steps = RING.size * 2 + target + 1
        for (step in 0 until steps) {
            handler.postDelayed({
                val selected = RING[step % RING.size]
                cells.forEachIndexed { i, cell -> cell.select = i == selected }
                dataChangedLiveData.value = true
                if (step == steps - 1) finish()
            }, STEP_MS * step)
        }
    }

    private fun finish() {
        running = false
        ApiClient.create(this).zfbLotteryPage("0", "0", RequestCallback({ bean ->
            lotteryLiveData.value?.let {
                it.pay_status = bean.pay_status
                it.btn_jb_text = bean.btn_jb_text
                it.zf_text = bean.zf_text
                it.is_last_one = bean.is_last_one
                beanUpdateLiveData.value = it
            }
        }, {}))
        withdrawEnabledLiveData.value = true
        ApiClient.create(this).requestFinishDailyTask(RequestCallback({ taskResultLiveData.value = it }, { taskResultLiveData.value = null }))
    }

    fun isLotteryRunning(): Boolean = running

    /** Asks the server for the order and hands it to the page, which pays it through PayHelper. */
    fun pay() {
        ApiClient.create(this).zfbLotteryPay(RequestCallback({ payResultLiveData.value = it }, {}))
    }

    fun setWithdrawInfo(info: ZfbWithdrawInfoData?) {
        zfbWithdrawInfo = info
    }

    fun withdraw(activity: Activity, txInfo: WithdrawInfoBean, type: Int) {
        init(activity)
        startWithdraw(txInfo, type)
    }

    /** Stops a running selection and the withdrawal's listeners (the page is closing). */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        running = false
        clear()
    }

    companion object {
        /** The outer cells of the 3x3 grid in clockwise order. */
        private val RING = intArrayOf(0, 1, 2, 5, 8, 7, 6, 3)
        private const val STEP_MS = 80L
    }
}
