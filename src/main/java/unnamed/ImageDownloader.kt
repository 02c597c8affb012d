/*
 * Downloads the image at the URL given to setUrl and saves it in the app's pictures folder,
 * reporting onSuccess or onError to the LoadCallback given to setCallback. The URL and callback
 * must be set before start. The request runs on a client shared by every instance. Each result is
 * posted to the main looper.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Downloads one image into the app's pictures folder; [setCallback]'s listener hears how it went. */
class ImageDownloader(private val context: Context) {
    /**
     * With the empty default, Request.Builder().url throws IllegalArgumentException, so start()
     * reports onError without any request.
     */
    private var url: String = ""
    private var callback: LoadCallback? = null
    /**
     * OkHttp runs its callbacks on a background thread, so every outcome is posted through this
     * handler to reach the listener on the UI thread.
     */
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
                val ok = try {
                    // use closes the response even when reading or saving fails. bytes() loads the
                    // whole body into memory.
                    response.use { r ->
                        val body = r.body()
                        // A non-2xx status or a null body short-circuits to false, so nothing is
                        // written.
                        r.isSuccessful && body != null && save(body.bytes())
                    }
                } catch (e: IOException) {
                    false
                }
                main.post { if (ok) callback?.onSuccess() else callback?.onError() }
            }
        })
    }

    /** Saves the image in the app's pictures folder, named by the time it came. */
    private fun save(bytes: ByteArray): Boolean {
        // getExternalFilesDir returns null when shared storage is unavailable, which counts as a
        // failed download.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return false
        return try {
            File(dir, "wallpaper_" + System.currentTimeMillis() + ".png").writeBytes(bytes)
            true
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
