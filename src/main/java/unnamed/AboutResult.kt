/*
 * Holds a JSON payload that Gson fills through the @SerializedName keys: three lists of AboutItem
 * entries plus four string fields. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor, and keys missing from the JSON keep their empty defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AboutResult(
    @SerializedName("aboutList")
    var aboutList: List<AboutItem> = emptyList(),
    @SerializedName("aboutList_two")
    var aboutListTwo: List<AboutItem> = emptyList(),
    @SerializedName("aboutList_setting")
    var aboutListSetting: List<AboutItem> = emptyList(),
    @SerializedName("user_img")
    var userImg: String = "",
    @SerializedName("zx_url")
    var zxUlr: String = "",
    @SerializedName("sdk_url")
    var sdkUrl: String = "",
    @SerializedName("name")
    var name: String = ""
) {
    /**
     * One entry type is shared by all three lists. Only notice may be null, and implementing
     * Serializable lets an item pass through Java serialization.
     */
    data class AboutItem(
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("img")
        var img: String = "",
        @SerializedName("notice")
        var notice: String? = null,
        @SerializedName("text")
        var text: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("cache")
        var cache: String = "",
        @SerializedName("isEnd")
        var isEnd: Boolean = false
    ) : java.io.Serializable
}
