/*
 * Room generates update and delete for any number of TaskEntity rows, matched by primary key.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Update

@Dao
interface TaskDao {

    @Update
    fun update(vararg tasks: TaskEntity)


    @Delete
    fun delete(vararg tasks: TaskEntity)
}
