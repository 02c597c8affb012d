/*
 * Keeps one Room database per file (battery.db, home.db, wallpaper.db), each built from the
 * application context the first time its DAO accessor is called and reused for every later call.
 */
package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.AppConfig
import com.garrilix.mvvm.room.database.BatteryDatabase
import com.garrilix.mvvm.room.database.HomeDatabase
import com.garrilix.mvvm.room.database.WallpaperDatabase
import unnamed.BatteryDao
import unnamed.HomeDao
import unnamed.WallpaperDao

/** Opens the app's Room databases on first use (Room's generated <Database>_Impl) and hands out their DAOs. */
object DatabaseManager {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls build one instance. No
     * allowMainThreadQueries is set, so DAO queries must run off the main thread.
     */
    private val batteryDatabase: BatteryDatabase by lazy {
        Room.databaseBuilder(AppConfig.instance, BatteryDatabase::class.java, "battery.db").build()
    }

    private val homeDatabase: HomeDatabase by lazy {
        Room.databaseBuilder(AppConfig.instance, HomeDatabase::class.java, "home.db").build()
    }

    private val wallpaperDatabase: WallpaperDatabase by lazy {
        Room.databaseBuilder(AppConfig.instance, WallpaperDatabase::class.java, "wallpaper.db").build()
    }

    fun batteryDao(): BatteryDao = batteryDatabase.getBatteryDao()

    fun homeDao(): HomeDao = homeDatabase.getHomeDao()

    fun wallpaperDao(): WallpaperDao = wallpaperDatabase.getWallpaperDao()
}
