/*
 * Room DAO for home_cache rows, with insert, update and delete generated by Room. insert returns
 * the new row ids, and getAll reads the whole table.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/** Data access for the home_cache table. */
@Dao
interface HomeDao {
    @Insert
    fun insert(vararg list: HomeCacheEntity): List<Long>

    @Update
    fun update(vararg list: HomeCacheEntity)

    @Delete
    fun delete(vararg list: HomeCacheEntity)

    @Query("SELECT * FROM home_cache")
    fun getAll(): List<HomeCacheEntity>
}
