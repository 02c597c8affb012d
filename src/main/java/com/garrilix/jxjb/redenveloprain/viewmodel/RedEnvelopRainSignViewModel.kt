/*
 * Loads red-envelope-rain sign-in info and shows a rewarded ad, and reports both to the UI through
 * LiveData. Network results land in signInfoLiveData, and their uGold value is also saved under
 * "random_money". EventBus events from the ad flow drive canContinueLiveData. registerEventBus
 * must run before those events can arrive, and onCleared unregisters the model.
 */
package com.garrilix.jxjb.redenveloprain.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.RedSignInfoBean
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.PositionEvent
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CallbackObserver
import unnamed.InterstitialRewardListener
import unnamed.MmkvStore
import unnamed.RewardVideoTaskHandler

class RedEnvelopRainSignViewModel : BaseViewModel() {
    private var adPresenter: BestInterFullRewardAdPresenter? = null

    private val signInfoLiveData = MutableLiveData<RedSignInfoBean>()
    /**
     * True once a ContinueEvent for REWARD_CONTINUE arrives and false on any PositionEvent;
     * nothing else in this class writes it.
     */
    val canContinueLiveData = MutableLiveData<Boolean>()

    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun requestRedEnvelopRainSign(payType: String) {
        ApiClient.create(this).getRedSignInfo(payType, CallbackObserver<RedSignInfoBean> { bean ->
            signInfoLiveData.value = bean
            // bean?.uGold.toString() gives the text "null" when bean or uGold is null, and that
            // text is stored as well.
            MmkvStore.putString("random_money", bean?.uGold.toString())
        })
    }

    fun showRewardAd(activity: Activity, taskType: Int) {
        // The presenter is fetched once, with the first Activity passed in, and later calls reuse
        // it even for a different Activity.
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.get(activity)
        }
        val handler = RewardVideoTaskHandler(activity, 5000)
        handler.setPositionAndTask(taskType, "", "")

        handler.setCallback(null)
        val listener = InterstitialRewardListener(handler)
        adPresenter?.showAd(activity, handler.getModuleName(), listener)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSkipEvent(event: PositionEvent?){
        // Every PositionEvent clears the continue flag, whatever its position and even when it is
        // null.
        canContinueLiveData.value = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?){
        if (event?.position == AdPositionIds.REWARD_CONTINUE){
            canContinueLiveData.value = true
        }
    }

    fun getSignInfoLiveData(): MutableLiveData<RedSignInfoBean> = signInfoLiveData

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }
}
