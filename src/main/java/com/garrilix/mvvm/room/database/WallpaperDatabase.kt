/*
 * A Room database of WallpaperEntity rows at schema version 1; getWallpaperDao resolves
 * wallpaperDao once through lazy and returns that same DAO on later calls.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.WallpaperDao
import unnamed.WallpaperEntity

/**
 * 功能：壁纸数据库
 */
@Database(
    entities = [
        WallpaperEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class WallpaperDatabase : RoomDatabase() {
    abstract fun wallpaperDao(): WallpaperDao

    private val lazyWallpaperDao = lazy { wallpaperDao() }

    fun getWallpaperDao() = lazyWallpaperDao.value
}
