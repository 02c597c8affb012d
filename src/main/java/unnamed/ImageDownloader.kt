package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Downloads one image into the phone's Pictures album; [setCallback]'s listener hears how it went. */
class ImageDownloader(private val context: Context) {
    private var url: String = ""
    private var callback: LoadCallback? = null
    private val main = Handler(Looper.getMainLooper())

    fun setUrl(url: String) {
        this.url = url
    }

    fun setCallback(callback: LoadCallback) {
        this.callback = callback
    }

    fun start() {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            main.post { callback?.onError() }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback?.onError() }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.use { r ->
                    val body = r.body()
                    r.isSuccessful && body != null && save(body.bytes())
                }
                main.post { if (ok) callback?.onSuccess() else callback?.onError() }
            }
        })
    }

    private fun save(bytes: ByteArray): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "wallpaper_" + System.currentTimeMillis() + ".png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            resolver.openOutputStream(uri)?.use { it.write(bytes) } != null
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
