/*
 * Room DAO that deletes or updates the given MusicDownload rows, matching them by primary key.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Update

@Dao
interface MusicDownloadDao {
    @Delete
    fun delete(vararg userModels: MusicDownload)

    @Update
    fun update(vararg userModels: MusicDownload)
}
