package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the task table; id 0 means unset, Room assigns it on insert. */
@Entity(tableName = "task")
class TaskEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
