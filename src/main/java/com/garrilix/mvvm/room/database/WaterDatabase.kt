/*
 * A Room database of WaterRecord rows at schema version 1 with no exported schema; Room generates
 * waterDao.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.WaterDao
import unnamed.WaterRecord

@Database(entities = [WaterRecord::class], version = 1, exportSchema = false)
abstract class WaterDatabase : RoomDatabase() {
    abstract fun waterDao(): WaterDao
    private val lazyWaterDao = lazy { waterDao() }
}
