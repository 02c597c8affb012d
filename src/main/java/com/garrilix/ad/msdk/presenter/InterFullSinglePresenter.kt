package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.utils.ParamLazy
import unnamed.AdIdUtils

/**
 * 插屏 (interstitial full): the full-screen presenter on the interstitial slot, reporting as 插屏.
 */
class InterFullSinglePresenter private constructor(activity: Activity) :
    FullScreenPresenter(activity, AdIdUtils::getCqpId, "插屏") {

    companion object : ParamLazy<InterFullSinglePresenter, Activity>(::InterFullSinglePresenter)
}
