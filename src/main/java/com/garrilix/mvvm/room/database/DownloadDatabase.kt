/*
 * A Room database of MusicDownload rows at schema version 1 with no exported schema; Room
 * generates the musicDao implementation.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.MusicDownload
import unnamed.MusicDownloadDao

/**
 * 功能：下载数据库
 */
@Database(
    entities = [
        MusicDownload::class
    ],
    version = 1,
    exportSchema = false
)
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun musicDao(): MusicDownloadDao?

    private val lazyMusicDao = lazy { musicDao() }
}
