/*
 * Room DAO over the battery table that inserts and updates records and reads them by time range.
 * queryInRange fills unset bounds from the earliest and latest stored times before it delegates to
 * queryBetween.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BatteryDao {
    /** Both bounds are inclusive. */
    @Query("select * from battery where time>=:startTime and time <=:endTime")
    fun queryBetween(startTime: Long, endTime: Long): MutableList<BatteryEntity>

    @Query("select time from battery order by time desc limit 1")
    fun getLatestTime(): Long

    @Query("select time from battery order by time asc limit 1")
    fun getEarliestTime(): Long

    @Insert
    fun insert(vararg battery: BatteryEntity): List<Long>

    @Update
    fun update(vararg battery: BatteryEntity)

    /** A bound of 0 is open-ended and replaced by the earliest or latest stored time. */
    fun queryInRange(startTime: Long = 0L, endTime: Long = 0L): MutableList<BatteryEntity> {
        // For example, queryInRange(0, 500) becomes queryBetween(earliest stored time, 500), which
        // covers every record up to 500.
        val start = if (startTime == 0L) getEarliestTime() else startTime
        val end = if (endTime == 0L) getLatestTime() else endTime
        return queryBetween(start, end)
    }
}
