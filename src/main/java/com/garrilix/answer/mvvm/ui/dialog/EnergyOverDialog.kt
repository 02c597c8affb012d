/*
 * Shows the refill amount, and either of the binding's two click handlers grants energy through
 * onTakeEnergy. When needAd is false, the grant happens directly; otherwise it happens only after
 * the reward ad reports success. A skipped or failed ad grants nothing.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogEnergyOverBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup

/**
 * 体力不足弹窗: offers the energy refill. With [needAd] the refill follows a watched reward video, else it is
 * free; [onTakeEnergy] then asks the server for it. [videoNum] is the energy one refill gives.
 */
@SuppressLint("ViewConstructor")
class EnergyOverDialog(
    private val activity: Activity,
    private val needAd: Boolean,
    private val videoNum: Int?,
    private val onTakeEnergy: () -> Unit
) : BaseCenterPopup(activity) {

    interface EnergyOverListener {
        fun onFreeEnergyClick()
        fun onNoAdClick()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_energy_over

    override fun onCreate() {
        super.onCreate()
        // Casts the base class's binding; if the layout makes any other binding type, this throws
        // ClassCastException.
        val binding = mDataBind as DialogEnergyOverBinding
        binding.freeEnergy = needAd
        // A null videoNum shows +0.
        binding.tvAddEnergyNum.text = "+${videoNum ?: 0}"
        binding.setEventHandler(object : EnergyOverListener {
            // Both handlers share one path, so which button the layout shows doesn't change the
            // result.
            override fun onFreeEnergyClick() = takeEnergy()
            override fun onNoAdClick() = takeEnergy()
        })
        binding.executePendingBindings()
    }

    private fun takeEnergy() {
        if (!needAd) {
            onTakeEnergy()
            return
        }
        BestInterFullRewardAdPresenter.get(activity).showAd(activity, "体力不足弹窗", object : BestInterFullRewardAdPresenter.RewardListener {
            // Energy is granted only here; skip and failure grant nothing and report nothing.
            override fun onSuccess(adType: Int, videoUrl: String?) = onTakeEnergy()
            override fun onSkip(adType: Int) {}
            override fun onFailed(adType: Int) {}
        })
    }
}
