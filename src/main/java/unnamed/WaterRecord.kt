package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id 0 means unset; Room assigns the next id on insert.
 */
@Entity(tableName = "water")
class WaterRecord {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var timestamp:Long = 0
    var type:String = ""
    var content:String = ""
}
