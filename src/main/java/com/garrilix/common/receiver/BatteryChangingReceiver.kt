/*
 * Turns battery-changed, power-connected and power-disconnected broadcasts into status codes on
 * the shared battery view model's LiveData and into BatteryChangeEvent posts on the default
 * EventBus. Every broadcast ends by posting a charging flag and passing it to changeCallback. A
 * power connection also bumps a per-day charge counter kept in MMKV and copies it into a
 * BatteryEntity row. The registered flag turns repeated register or unregister calls into no-ops.
 */
package com.garrilix.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.garrilix.common.app.AppKT
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.common.utils.PowerUtil
import com.garrilix.mvvm.room.manager.DatabaseManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import unnamed.BatteryEntity
import unnamed.LogUtil
import unnamed.MmkvStore
import unnamed.TimeFormatUtils

class BatteryChangingReceiver : BroadcastReceiver() {

    private var registered = false
    /**
     * Set once a full-charge event has been posted while charging, so further battery broadcasts
     * at 100% post nothing more; a charging broadcast below 100% clears it.
     */
    private var batteryFull = false

    /**
     * Receives the charging flag computed at the end of every onReceive; does nothing by default.
     */
    var changeCallback: (Boolean) -> Unit = {}

    private fun recordChargingNum() {
        val lastTime = MmkvStore.getLong("CHARGING_TIME_MILLIS")
        // The count restarts at 1 when no time is stored or the stored time falls on an earlier day;
        // otherwise it is incremented.
        if (!TimeFormatUtils.isToday(lastTime)) {
            MmkvStore.putLong("CHARGING_TIME_MILLIS", System.currentTimeMillis())
            MmkvStore.putInt("TODAY_CHARGING_NUM", 1)
        } else {
            val num = MmkvStore.getInt("TODAY_CHARGING_NUM") + 1
            MmkvStore.putInt("TODAY_CHARGING_NUM", num)
        }
        // Runs after the counter changes so the stored row picks up the new count.
        checkBatteryData()
    }

    private fun checkBatteryData() {
        // Runs on GlobalScope, tied to no lifecycle; any exception is printed and swallowed.
        GlobalScope.launch {
            try {
                val list = DatabaseManager.batteryDao().queryInRange()

                if (list.isEmpty()) {
                    insertBatteryData()
                }

                if (list.isNotEmpty()) {
                    // Only the last row returned is checked, e.g. count 3 with that row dated
                    // yesterday inserts a new row holding 3, while a row from today gets 3 written
                    // into it.
                    val batteryDate = list[list.size - 1]
                    val entityTime = batteryDate.time
                    if (TimeFormatUtils.isToday(entityTime)) {
                        updateBatteryData(list)
                    } else {
                        insertBatteryData()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 插入电池数据
     */
    private fun insertBatteryData() {
        // Reads the count that recordChargingNum has just stored.
        val num = MmkvStore.getInt("TODAY_CHARGING_NUM")
        val batteryEntity = BatteryEntity(0, 0, num)
        try {
            DatabaseManager.batteryDao()
                    .insert(batteryEntity)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新电池数据
     */
    private fun updateBatteryData(list: MutableList<BatteryEntity>) {
        // Starts a second coroutine, so the update can finish after checkBatteryData's coroutine
        // ends; the entity from the list is changed in place before being written.
        GlobalScope.launch {
            try {
                val batteryDate = list[list.size - 1]
                val num = MmkvStore.getInt("TODAY_CHARGING_NUM")
                batteryDate.todayChargingNum = num
                DatabaseManager.batteryDao().update(batteryDate)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        LogUtil.info("BatteryChangeView", "onBatteryChangeEvent action = ${intent.action}")
        //电池状态（默认-1）：
        val changedStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        //电池状态（默认0）：
        val s = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                // statusLiveData receives 2 for discharging or not charging, 1 for full, 3 for any
                // other status; the charging case posts no status.
                when (s) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> {
                        //充电中电量达到100%时只通知一次
                        val batteryLevel = PowerUtil.getBatteryLevel(context)
                        // Level comes from PowerUtil, not from this intent's extras.
                        if (batteryLevel >= 100) {
                            if (!batteryFull) {
                                batteryFull = true
                                EventBus.getDefault().post(BatteryChangeEvent(true, 2, changedStatus))
                            }
                        } else {
                            batteryFull = false
                        }
                    }

                    BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                        AppKT.batteryViewModel.statusLiveData.postValue(2)
                        EventBus.getDefault().post(BatteryChangeEvent(true, 3, changedStatus))
                    }

                    BatteryManager.BATTERY_STATUS_FULL -> {
                        AppKT.batteryViewModel.statusLiveData.postValue(1)
                    }

                    else -> {
                        AppKT.batteryViewModel.statusLiveData.postValue(3)
                        EventBus.getDefault().post(BatteryChangeEvent(true, 1, changedStatus))
                    }
                }
            }

            Intent.ACTION_POWER_CONNECTED -> {
                recordChargingNum()

                // postValue keeps only the newest pending value, so observers may see just 4
                // rather than 1 followed by 4.
                AppKT.batteryViewModel.statusLiveData.postValue(1)
                AppKT.batteryViewModel.statusLiveData.postValue(4)

                EventBus.getDefault().post(BatteryChangeEvent(true, 4, changedStatus))
            }

            Intent.ACTION_POWER_DISCONNECTED -> {
                AppKT.batteryViewModel.statusLiveData.postValue(2)
                AppKT.batteryViewModel.statusLiveData.postValue(5)

                EventBus.getDefault().post(BatteryChangeEvent(true, 5, changedStatus))
            }

        }

        // Full counts as charging; a missing status extra gives -1 and so false.
        val isCharging = changedStatus == BatteryManager.BATTERY_STATUS_CHARGING || changedStatus == BatteryManager.BATTERY_STATUS_FULL
        AppKT.batteryViewModel.chargingLiveData.postValue(isCharging)
        changeCallback.invoke(isCharging)

    }

    fun unregister(mContext: Context) {
        // Skips unregistering when not registered, which would otherwise make unregisterReceiver
        // throw.
        if (!registered) return
        registered = false
        mContext.applicationContext.unregisterReceiver(this)
    }

    fun register(mContext: Context) {
        if (registered) return
        registered = true
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        // Uses the application context, matching unregister; because ACTION_BATTERY_CHANGED is
        // sticky, the current battery intent reaches onReceive right after registering.
        mContext.applicationContext.registerReceiver(this, filter)
    }
}
