package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData

/** App-wide holders the battery receiver and the locker service share. */
object AppKT {
    val batteryViewModel = BatteryViewModel()

    /** True while the charging animation screen is shown. */
    private val chargingScreenState = MutableLiveData(false)

    fun getChargingScreenState(): MutableLiveData<Boolean> = chargingScreenState
}

/** Battery state posted by BatteryChangingReceiver: status codes and whether the device is charging. */
class BatteryViewModel {
    val statusLiveData = MutableLiveData<Int>()
    val chargingLiveData = MutableLiveData<Boolean>()
}
