/*
 * A Room database of BatteryEntity rows at schema version 1 with no schema export; getBatteryDao
 * creates the DAO on first use and then returns that same instance.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BatteryDao
import unnamed.BatteryEntity

@Database(
    entities = [BatteryEntity::class],
    version = 1,
    exportSchema = false
)
abstract class BatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): BatteryDao

    private val lazyBatteryDao = lazy { batteryDao() }

    fun getBatteryDao() = lazyBatteryDao.value
}
