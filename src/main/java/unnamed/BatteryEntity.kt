package unnamed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** One day's charging record; id 0 means unset, Room assigns it on insert. */
@Entity(tableName = "battery")
class BatteryEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var time: Long = 0
    var powerConsumption: Int = 0
    var chargingCapacity: Int = 0
    var todayChargingNum: Int = 0

    constructor()

    /** Ignored by Room; stamps time with the current time in milliseconds. */
    @Ignore
    constructor(powerConsumption: Int, chargingCapacity: Int, todayChargingNum: Int) {
        this.time = System.currentTimeMillis()
        this.powerConsumption = powerConsumption
        this.chargingCapacity = chargingCapacity
        this.todayChargingNum = todayChargingNum
    }
}
