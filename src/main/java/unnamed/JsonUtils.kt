/*
 * Converts between objects and JSON with Gson. fromJson logs malformed input and returns null
 * instead of throwing, and toJson maps null to an empty string.
 */
package unnamed

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/*
* JSON解析操作器
*/

object JsonUtils {

    private var gson: Gson = Gson()
    @JvmStatic
    fun <T> fromJson(str: String, type: Class<T>): T? {
        val gson = Gson()
        try {
            return gson.fromJson(str, type)
        } catch (e: JsonSyntaxException) {
            Log.e("JsonUtils","e:"+e)
        }
        return null
    }
    @JvmStatic
    fun toJson(any: Any?): String {
        return if (any != null) gson.toJson(any) else ""
    }
}
