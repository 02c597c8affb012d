/*
 * Loads task items through queryList, recomputes each item's status from its progress and posts
 * the list to floatItems. A main-thread ContinueEvent for position 1015 that passes the click
 * guard sets rewardReady, and showRewardAd shows an ad tied to that same position. requestWithdraw
 * installs a result callback on the inherited withdraw flow before starting it.
 */
package com.garrilix.walk.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.HomeFloatBean
import com.garrilix.common.bean.HomeFloatItemBean
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.PositionEvent
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ClickGuard
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallbackObserver
import unnamed.InterstitialRewardListener
import unnamed.RewardVideoTaskHandler

class HomeFloatViewModel : WithdrawBaseViewModel() {
    val floatItems = MutableLiveData<List<HomeFloatItemBean>>()
    private var floatTimer: CountDownTimer? = null
    private var adTimer: CountDownTimer? = null

    init {
        MutableLiveData<Int>()
        MutableLiveData<Boolean>()
    }

    val rewardReady = MutableLiveData<Boolean>()

    fun getWithdrawInfo2(): WithdrawInfoBean? {
        return this.withdrawInfo
    }

    /**
     * Runs the base cleanup first, then cancels the timers; a null timer is skipped by the safe
     * call.
     */
    override fun clear() {
        super.clear()
        floatTimer?.cancel()
        adTimer?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSkipEvent(res: PositionEvent?) {
    }

    // 允许点击且收到 1015 事件时通知页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(continueEvent: ContinueEvent?) {

        // The guard is checked before the position, so a 1015 event that arrives while clicks are
        // not allowed is dropped.
        if (!ClickGuard.allowClick()) return

        if (continueEvent?.position != null &&
                continueEvent.position == 1015
        ) {
            rewardReady.value = true
        }
    }

    fun showRewardAd(activity: Activity) {
        val interPresenter: BestInterFullRewardAdPresenter =
                BestInterFullRewardAdPresenter.get(activity)
        val handler = RewardVideoTaskHandler(activity, 5000)
        // Position 1015 is the same code that onContinueEvent waits for before it sets
        // rewardReady.
        handler.setPositionAndTask(1015, "", "")
        handler.setCallback(null)
        interPresenter.showAd(activity, handler.getModuleName(), InterstitialRewardListener(handler))
    }

    fun requestTaskData() {
        ApiClient.create(this).queryList(CallbackObserver<HomeFloatBean> { model ->
            model?.let {
                if (!it.list.isNullOrEmpty()) {
                    // 按完成进度刷新每项的状态
                    for (bean in it.list!!) {
                        // Items whose needNum is null or 0 keep their status, and a null finishNum
                        // counts as 0. With needNum 10, finishNum 3 gives status 0. finishNum 12
                        // with isTx false clamps finishNum to 10 and gives status 1. If isTx is
                        // true or null, finishNum is still clamped to 10 but the status is 2.
                        if ((bean.needNum ?: 0) > 0) {
                            if ((bean.finishNum ?: 0) < bean.needNum!!) {
                                bean.status = 0
                            } else if ((bean.finishNum
                                            ?: 0) >= bean.needNum!! && bean.isTx == false) {
                                bean.finishNum = bean.needNum
                                bean.status = 1
                            } else {
                                bean.finishNum = bean.needNum
                                bean.status = 2
                            }
                        }
                    }
                }
                // A null list is posted as an empty list, while a null model posts nothing.
                floatItems.value = it.list ?: emptyList()
            }
        })
    }

    fun requestWithdraw(it: Activity, txInfoBean: WithdrawInfoBean, type: Int) {
        Log.e("WithdrawLog", "txInfoBean.user_money:" + txInfoBean.user_money)
        Log.e("WithdrawLog", "txInfoBean.money:" + txInfoBean.money)

        // Codes 5 and 6 set the zfb or wx bind flag only when type is 1. Codes 7 and 8 clear the
        // captcha and phone flags for any type. Each update is skipped while withdrawInfo is null.
        callback = { t, result ->
            if (t == 5) {
                if (type == 1) {
                    getWithdrawInfo2()?.setBind_zfb(true)
                }
            } else if (t == 6) {
                if (type == 1) {
                    getWithdrawInfo2()?.setBind_wx(true)
                }
            } else if (t == 7) {
                getWithdrawInfo2()?.set_verify_captcha(false)
            } else if (t == 8) {
                getWithdrawInfo2()?.set_verify_phone(false)
            }
        }
        // Type 0 uses the overload without a type argument; any other value passes type through.
        if (type == 0) {
            startWithdraw(txInfoBean)
        } else {
            startWithdraw(txInfoBean, type)
        }

    }
}
