/*
 * Wraps one MMKV instance, opened with a fixed ID in single-process mode with an encryption key,
 * behind put and get helpers for primitives and strings. Each put encodes the value under its key,
 * and each get decodes it, returning the supplied default when the key is absent. @JvmStatic lets
 * Java callers use these helpers as static methods.
 */
package unnamed

import com.tencent.mmkv.MMKV

object MmkvStore {

    private var kv = MMKV.mmkvWithID("MyID", MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")

    @JvmStatic
    fun putInt(key: String, value: Int) {
        kv?.encode(key, value)
    }

    @JvmStatic
    fun putFloat(key: String, value: Float) {
        kv?.encode(key, value)
    }

    @JvmStatic
    fun putDouble(key: String, value: Double) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        kv?.encode(key, value)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getInt(key: String, default: Int = 0) = kv.decodeInt(key, default)

    @JvmStatic
    fun getFloat(key: String, default: Float) = kv.decodeFloat(key, default)

    @JvmStatic
    fun getLong(key: String, default: Long = 0L) = kv.decodeLong(key, default)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false) = kv.decodeBool(key, default)

    @JvmStatic
    fun getString(key: String, defaultValue: String = ""): String {
        // decodeString can return null. Calling toString on a null String? yields the text "null",
        // so this method never returns null.
        val result: String? = kv.decodeString(key, defaultValue)
        return result.toString()
    }

    fun clear() {
        kv.clear()
    }

}
