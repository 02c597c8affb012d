/*
 * Loads the red-envelope home info into LiveData and claims the home task whenever the event bus
 * reports the RED_HOME_TASK position as skipped or done. The view model registers itself with
 * EventBus on construction and unregisters in onCleared, so its subscriber methods run on the main
 * thread only while it is alive. A successful claim shows a toast and reloads the home info, so
 * observers of redHomeInfo see the updated state. showAd plays an ad through a presenter that is
 * created once and then reused.
 */
package com.garrilix.walk.redenveloprain.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.RedHomeInfoBean
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.PositionEvent
import com.garrilix.common.event.TaskDoneEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiClient
import com.garrilix.walk.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallbackObserver
import unnamed.InterstitialRewardListener
import unnamed.ResourceUtils
import unnamed.RewardVideoTaskHandler

class RedHomeViewModel : BaseViewModel() {

    /**
     * Written only by the success callback of requestRedHome, so observers get the most recent
     * bean from the server.
     */
    val redHomeInfo = MutableLiveData<RedHomeInfoBean>()

    /**
     * Created on the first showAd call from that call's activity and reused afterwards.
     */
    private var adPresenter: BestInterFullRewardAdPresenter? = null

    init {
        // EventBus throws if an object registers twice, so the check keeps construction from
        // failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun showAd(activity: Activity, type: Int) {
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.get(activity)
        }
        // A fresh task handler is built for every call, with the caller's type as its position, no
        // extra task fields and no callback.
        val task = RewardVideoTaskHandler(activity, 14000).apply {
            setPositionAndTask(type, "", "")
            setCallback(null)
        }
        val listener = InterstitialRewardListener(task)
        adPresenter?.showAd(activity, task.getModuleName(), listener)
    }

    /**
     * 播放广告跳过
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSkip(adPositionEvent: PositionEvent?) {
        // Null events and events for other positions are ignored, so only RED_HOME_TASK triggers a
        // claim.
        if (adPositionEvent == null || adPositionEvent.position != AdPositionIds.RED_HOME_TASK) {
            return
        }

        // Skipping the ad still claims the task, exactly as completing it does.
        requestRedHomeTaskLQ()
    }

    /**
     * 任务完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskDoneEvent(taskDoneEvent: TaskDoneEvent?) {
        if (taskDoneEvent == null || taskDoneEvent.positionId != AdPositionIds.RED_HOME_TASK) {
            return
        }

        requestRedHomeTaskLQ()
    }

    fun requestRedHome() {
        ApiClient.create(this)
            .getRedHomeInfo(
                CallbackObserver { data ->
                    redHomeInfo.value = data
                }
            )
    }

    private fun requestRedHomeTaskLQ() {
        ApiClient.create(this)
            .receiveRedHomeTask(
                CallbackObserver {
                    ToastHelper.showToast("恭喜获得${ResourceUtils.getString(R.string.hongbao)}雨机会2次！")
                    // Reloads the home info after the claim so the counts shown stay current.
                    requestRedHome()
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init and stops events reaching a cleared view model.
        EventBus.getDefault().unregister(this)
    }
}
