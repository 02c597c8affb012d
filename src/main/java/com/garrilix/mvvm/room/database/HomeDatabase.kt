/*
 * A Room database caching HomeCacheEntity rows at version 1; getHomeDao builds the DAO on first
 * use and reuses it afterwards.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.HomeCacheEntity
import unnamed.HomeDao

@Database(entities = [HomeCacheEntity::class],version = 1,exportSchema = false)
abstract class HomeDatabase:RoomDatabase() {
    abstract fun homeDao():HomeDao

    private val lazyHomeDao = lazy { homeDao() }

    fun getHomeDao() = lazyHomeDao.value
}
