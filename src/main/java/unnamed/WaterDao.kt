package unnamed

import androidx.room.Dao

/** Data access for the water table; nothing queries it yet. */
@Dao
interface WaterDao
