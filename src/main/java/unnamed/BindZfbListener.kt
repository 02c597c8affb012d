package unnamed

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.bean.walk.ZfbAuthBean
import com.garrilix.common.event.BindZfbEvent

/**
 * Binds the user's Alipay account: asks the server for the auth string, lets Alipay authorise it, and sends the
 * auth code back to the server ([BindZfbModel]); the answer goes to [listener].
 */
class BindZfbListener(private val activity: Activity, private val listener: ZfbLoginListener?) {
    private val model = BindZfbModel(this)

    fun startZfbBind(scene: BindZfbEvent.BindZfbScene? = null) {
        model.start(scene)
    }

    fun onAuthInfo(bean: ZfbAuthBean) {
        Thread {
            val result = AuthTask(activity).authV2(bean.auth_str, true)
            val fields = (result["result"] ?: "").split("&").associate {
                val i = it.indexOf('=')
                if (i < 0) it to "" else it.substring(0, i) to it.substring(i + 1)
            }
            activity.runOnUiThread {
                val authCode = fields["auth_code"]
                if (result["resultStatus"] == "9000" && fields["result_code"] == "200" && !authCode.isNullOrEmpty()) {
                    model.requestAuth(authCode, result["resultStatus"], fields["user_id"])
                } else {
                    showError(result["memo"])
                }
            }
        }.start()
    }

    fun onBindSuccess(scene: Enum<BindZfbEvent.BindZfbScene>?) {
        listener?.onZfbLoginSuccess()
    }

    fun showError(msg: String?) {
        listener?.onZfbLoginFailure(msg)
    }
}
