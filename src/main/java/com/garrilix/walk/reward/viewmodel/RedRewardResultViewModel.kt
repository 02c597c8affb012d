/*
 * Holds the reward amount, the tip text and the money as mutable strings that callers set
 * directly; money starts at "0.00".
 */
package com.garrilix.walk.reward.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RedRewardResultViewModel : BaseViewModel() {

    var rewardAmount = ""
    var rewardTip = ""
    var money = "0.00"

    fun setUnusedValue(s: String) {}
}
