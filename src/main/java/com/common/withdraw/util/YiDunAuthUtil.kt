/*
 * Wraps the QuickLogin SDK as one shared instance for one-tap phone login. initQuickLogin must run
 * first. It creates and initializes the SDK with the configured business id. It installs the
 * unified login UI, whose click handler closes the login screen and runs the caller's callback. It
 * also starts prefetching the mobile number. A successful prefetch sets a flag that oneKeyLogin
 * checks: only then does it request a token through onePass, otherwise it closes the login screen
 * and reports an empty pair at once.
 */
package com.common.withdraw.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.garrilix.common.CommonConfig
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import unnamed.LogUtil
import unnamed.LoginUiConfigFactory2

class YiDunAuthUtil private constructor() {
    private val tag = YiDunAuthUtil::class.java.simpleName

    /**
     * Null until initQuickLogin runs; every use is a safe call, so SDK calls made before init do
     * nothing.
     */
    private var quickLogin: QuickLogin? = null //易盾

    private val callback: (String, String) -> Unit = { _, _ -> }

    /**
     * Set only by a successful prefetch and never cleared, so once true every later oneKeyLogin
     * goes to onePass.
     */
    private var mobilePrefetched = false

    private fun handleUnifyClick(
        callback: () -> Unit,
        context: Context?,
        jsonObj: View?
    ) {
        // The login screen is closed first and then the caller's callback runs; context and
        // jsonObj are not used.
        quickLogin?.quitActivity()
        callback.invoke()
    }

    fun initQuickLogin(activity: Activity, callback: () -> Unit) {
        quickLogin = QuickLogin.getInstance()
        // trim strips surrounding whitespace from the configured id before it reaches init.
        quickLogin?.init(activity, CommonConfig.yiDunBusinessId.trim())

        quickLogin?.setUnifyUiConfig(
            LoginUiConfigFactory2.buildUnifyUiConfig(activity) { context, jsonObj ->
                handleUnifyClick(
                    callback = callback,
                    context, jsonObj
                )
            }
        )

        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                LogUtil.debug(tag, "预取号成功")
                Log.d("一键登录预取号成功", "$YDToken  $mobileNumber")
                // Only this path enables oneKeyLogin; a prefetch error leaves the flag false.
                mobilePrefetched = true
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                LogUtil.debug(tag, "预取号失败")
                Log.d("一键登录预取号失败", YDToken + "  " + msg)
            }
        })
    }

    //我们自己的登录
    fun oneKeyLogin(callback: (String, String) -> Unit) {
        if (mobilePrefetched) {
            quickLogin?.onePass(object : QuickLoginTokenListener {
                override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                    LogUtil.debug(
                        tag,
                        "onGetTokenSuccess"
                    )
                    quickLogin?.quitActivity()
                    Log.d("一键登录成功", "")
                    // An empty token or access code is reported the same way as a failure, with
                    // both arguments as empty strings.
                    if (TextUtils.isEmpty(YDToken) || TextUtils.isEmpty(accessCode)) {
                        callback.invoke("", "")
                        return
                    }
                    callback.invoke(YDToken, accessCode)
                }


                override fun onGetTokenError(YDToken: String, msg: String) {
                    LogUtil.debug(tag, "onGetTokenError YDToken==$YDToken,msg==$msg")
                    Log.d("一键登录失败", "$YDToken  $msg")
                    quickLogin?.quitActivity()
                    callback.invoke("", "")
                }

                // A cancelled attempt never invokes callback, so the caller receives no result for
                // it.
                override fun onCancelGetToken() {
                    Log.d("一键登录取消", "")
                }
            })
        } else {
            // Without a prefetched number no token is requested, and the caller gets ("", "")
            // immediately.
            quickLogin?.quitActivity()
            callback.invoke("", "")
        }
    }

    companion object {
        private var instance: YiDunAuthUtil? = null

        /**
         * Synchronized on the companion, so the null check and creation in getOrCreateInstance run
         * under one lock and concurrent first calls share one instance.
         */
        @Synchronized
        fun getInstance(): YiDunAuthUtil {
            return getOrCreateInstance()
        }

        private fun getOrCreateInstance(): YiDunAuthUtil {
            if (instance == null) {
                instance = YiDunAuthUtil()
            }
            return instance!!
        }

    }
}
