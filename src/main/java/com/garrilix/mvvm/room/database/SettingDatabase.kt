/*
 * A Room database of TaskEntity rows at schema version 1 with no exported schema; Room supplies
 * the settingDao implementation.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.TaskDao
import unnamed.TaskEntity

@Database(
    entities = [TaskEntity::class],
    version = 1,
    exportSchema = false
)
abstract class SettingDatabase : RoomDatabase() {
    abstract fun settingDao(): TaskDao

    private val lazySettingDao = lazy { settingDao() }

}
