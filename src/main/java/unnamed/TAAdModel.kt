/*
 * Reports ad exposure and clicks by sending a GET to the report URL the ad supplied, using one
 * OkHttp client shared by every instance. The outcome is only logged, tagged by kind.
 */
package unnamed

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Reports a TuiA ad's exposure and click by requesting the report links that came with the ad. */
class TAAdModel {
    fun reportExposure(url: String) = report("exposure", url)

    fun reportClick(url: String) = report("click", url)

    private fun report(kind: String, url: String) {
        // A malformed or non-HTTP URL makes Request.Builder throw, so the report is logged and no
        // request is made.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            LogUtil.error(TAG, "$kind bad url = $url")
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.error(TAG, "$kind failed = " + e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response so its connection returns to the pool. Only the status
                // code is logged, and the body is never read.
                response.use { LogUtil.error(TAG, "$kind status = " + it.code()) }
            }
        })
    }

    companion object {
        private const val TAG = "TAAdModel"
        /**
         * A single client for all instances reuses one connection pool and dispatcher across
         * reports.
         */
        private val client = OkHttpClient()
    }
}
