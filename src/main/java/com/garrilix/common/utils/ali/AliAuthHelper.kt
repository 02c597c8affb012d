/*
 * Runs Alipay's blocking AuthTask.authV2 on a new thread, parses its "result" string as
 * &-separated key=value fields, and posts the outcome back on the UI thread.
 */
package com.garrilix.common.utils.ali

import android.app.Activity
import com.alipay.sdk.app.AuthTask

/** Alipay account authorisation: runs the server's auth string through Alipay and answers the auth code. */
object AliAuthHelper {

    fun authorize(activity: Activity, authInfo: String, onSuccess: (authCode: String) -> Unit, onError: (String?) -> Unit) {
        Thread {
            val result = AuthTask(activity).authV2(authInfo, true)
            val fields = (result["result"] ?: "").split("&").associate {
                val i = it.indexOf('=')
                // A field without '=' maps to ""; only the first '=' splits, so a=b=c gives a ->
                // "b=c".
                if (i < 0) it to "" else it.substring(0, i) to it.substring(i + 1)
            }
            activity.runOnUiThread {
                val authCode = fields["auth_code"]
                // Success needs all three of resultStatus "9000", result_code "200" and a
                // non-empty auth_code; anything else reports memo, which may be null.
                if (result["resultStatus"] == "9000" && fields["result_code"] == "200" && !authCode.isNullOrEmpty()) {
                    onSuccess(authCode)
                } else {
                    onError(result["memo"])
                }
            }
        }.start()
    }
}
