/*
 * Wraps the QuickLogin one-tap login SDK in a lazily created singleton. initQuickLogin must run
 * first: it creates and configures the SDK and starts number prefetch, and that prefetch's success
 * listener sets a flag. requestLoginToken reads the flag and then either asks the SDK for a token
 * or fails at once. Every failure it reports hands the callback two empty strings, while a user
 * cancel invokes no callback.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.garrilix.common.CommonConfig
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

class QuickLoginManager private constructor() {
    private val tag = QuickLoginManager::class.java.simpleName
    private var quickLogin: QuickLogin? = null
    /**
     * Only the prefetch success listener sets this to true, and nothing here resets it.
     */
    private var prefetchSuccess = false


    /**
     * Each call repeats the SDK setup. The lambda passed to the UI config factory closes the login
     * activity before it runs callback.
     */
    fun initQuickLogin(activity: Activity, callback: () -> Unit) {
        quickLogin = QuickLogin.getInstance()
        quickLogin?.init(activity, CommonConfig.yiDunBusinessId)
        quickLogin?.setUnifyUiConfig(
            LoginUiConfigFactory2.buildUnifyUiConfig(activity) { context, view ->
                quickLogin?.quitActivity()
                callback.invoke()
            })
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                LogUtil.debug(tag, "预取号失败")
                Log.d("一键登录预取号失败", msg)
            }

            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                LogUtil.debug(tag, "预取号成功")
                Log.d("一键登录预取号成功", mobileNumber)
                prefetchSuccess = true
            }
        })
    }

    fun requestLoginToken(callback: BiFunction<in String, in String, Unit>) {
        // Without a successful prefetch, onePass is skipped. Any open login activity is closed,
        // and the caller gets the empty-string result straight away.
        if (prefetchSuccess) {
            quickLogin?.onePass(object : QuickLoginTokenListener {
                // This path only logs, and callback is not invoked.
                override fun onCancelGetToken() {
                    Log.d("一键登录取消", "")
                }

                override fun onGetTokenError(YDToken: String, msg: String) {
                    LogUtil.debug(tag, "onGetTokenError msg==$msg")
                    Log.d("一键登录失败", msg)
                    quickLogin?.quitActivity()
                    callback.invoke("", "")
                }

                override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                    LogUtil.debug(tag, "onGetTokenSuccess")
                    quickLogin?.quitActivity()
                    Log.d("一键登录成功", "")
                    // Success needs both values to be non-empty. For example, an empty accessCode
                    // makes the callback receive two empty strings, the same result as an error.
                    if (!TextUtils.isEmpty(YDToken) && !TextUtils.isEmpty(accessCode))
                        callback.invoke(YDToken, accessCode)
                    else
                        callback.invoke("", "")
                }
            })
        } else {
            quickLogin?.quitActivity()
            callback.invoke("", "")
        }
    }

    companion object {
        /**
         * Renames the generated getter so that it does not clash on the JVM with the getInstance()
         * function below.
         */
        @get:JvmName("createdInstance")
        private var instance: QuickLoginManager? = null
            get() = field ?: QuickLoginManager().also { field = it }

        /**
         * This is synchronized on the companion, so concurrent first calls still create only one
         * instance. The getter never returns null, so the !! cannot throw.
         */
        @Synchronized
        fun getInstance() = instance!!
    }
}
