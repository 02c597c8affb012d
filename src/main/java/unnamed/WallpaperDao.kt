/*
 * Room DAO over the wallpaper table, filtered by its time column. getWallpaperList fills an unset
 * bound with the earliest or latest stored time. It then returns the rows between both bounds,
 * inclusive.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * @Description 壁纸Dao
 */
@Dao
interface WallpaperDao {
    @Query("select * from wallpaper where time>=:startTime and time <=:endTime")
    fun queryWallpapers(startTime: Long, endTime: Long): List<WallpaperEntity>
    @Query("select time from wallpaper order by time desc limit 1")
    fun getLatestTime(): Long
    @Insert
    fun insertWallpapers(vararg wallpaper: WallpaperEntity): List<Long>
    @Update
    fun update(vararg wallpaper: WallpaperEntity)

    @Query("select time from wallpaper order by time asc limit 1")
    fun getEarliestTime(): Long

    /**
     * Zero stands for an unset bound, so a real time of 0 can't be requested. For example, (0,
     * 500) queries from the earliest stored time up to 500.
     */
    fun getWallpaperList(startTime: Long = 0L, endTime: Long = 0L): List<WallpaperEntity> {
        var startTime = if (startTime == 0L) {
            getEarliestTime()
        } else {
            startTime
        }
        val endTime = if (endTime == 0L) {
            getLatestTime()
        } else {
            endTime
        }
        return queryWallpapers(startTime, endTime)
    }
}
