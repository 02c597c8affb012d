/*
 * Room row for the music_download table. The id is generated when it is left at 0 on insert, and
 * three properties are stored in columns named time, key and data.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "music_download") // 表名
class MusicDownload {
    // 音乐id 自增
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var type: Int = 0
    // 下载时间
    @ColumnInfo(name = "time")
    var downloadTime: Long = 0
    // 音乐名称
    @ColumnInfo(name = "key")
    var musicName: String = ""
    // 文件路径
    @ColumnInfo(name = "data")
    var musicPath: String = ""
}
