/*
 * Room row of the home_cache table holding a data string and a time column. The one-argument
 * constructor stamps the current time, and Room ignores that constructor.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "home_cache")
class HomeCacheEntity {
    constructor()

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var data: String = ""// 主数据
    @ColumnInfo(name = "time")
    var timestamp: Long = 0  // 缓存更新时间

    @Ignore
    constructor(data: String) {
        this.timestamp = System.currentTimeMillis()
        this.data = data
    }
}
