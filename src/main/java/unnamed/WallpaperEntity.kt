package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "wallpaper")
class WallpaperEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var wallpaperKey: Int = 0
    var wallpaperId: String = ""
    @ColumnInfo(name = "time")
    var createTime: Long = 0

    /**
     * Room skips this constructor; it stamps createTime with the current time in milliseconds.
     */
    @Ignore
    constructor(wallpaperId: String) : this() {
        createTime = System.currentTimeMillis()
        this.wallpaperId = wallpaperId
    }

    constructor()
}
