/*
 * Keeps one shared QuickLogin session for one-tap phone-number login. initQuickLogin must run
 * first: it initialises the SDK with the configured business id and installs a login UI built with
 * a listener that closes the SDK screen and runs the given callback. It also starts prefetching
 * the number, and only a successful prefetch sets preFetchSuccess. onePassLogin asks for a token
 * only after that flag is set. Every outcome except cancellation ends in its callback, with the
 * token and access code on success or two empty strings otherwise.
 */
package com.garrilix.common.auth.yidun

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.garrilix.common.CommonConfig
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import unnamed.LoginUiConfigFactory
import unnamed.LogUtil

/**
 * The constructor is private, so instances come only from getInstance.
 */
class YiDunAuthUtil private constructor(){

    private val tag: String

    /**
     * Never reset, so once a prefetch succeeds it stays true for this instance, even across later
     * initQuickLogin calls.
     */
    private var preFetchSuccess = false

    /**
     * Null until initQuickLogin runs; every use goes through ?., so earlier calls do nothing
     * except that onePassLogin still reports empty strings.
     */
    private var quickLogin: QuickLogin? = null

    private var callback: (String, String) -> Unit = { _, _ -> }



    init {
        tag = YiDunAuthUtil::class.java.simpleName
    }

    fun initQuickLogin(
        activity: Activity,
        callback: () -> Unit
    ) {
        quickLogin = QuickLogin.getInstance()
        //初始化QuickLogin
        quickLogin?.init(activity,CommonConfig.yiDunBusinessId.trim())
        // The listener's two arguments are ignored; the SDK screen is closed before the caller's
        // callback runs.
        quickLogin?.setUnifyUiConfig(LoginUiConfigFactory.buildLoginUi(activity) { _, _ ->
            this@YiDunAuthUtil.quickLogin?.quitActivity()
            callback.invoke()
        })
        //预取号
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                LogUtil.debug(tag, "预取号失败")
                Log.d("一键登录预取号失败", "$YDToken  $msg")
            }

            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                LogUtil.debug(tag, "预取号成功")
                Log.d("一键登录预取号成功", "$YDToken  $mobileNumber")
                // Set from the SDK listener, so an onePassLogin call made before this runs is
                // treated as a failed prefetch.
                preFetchSuccess = true
            }
        })

    }


    fun onePassLogin(callback: (String, String) -> Unit) {
        if (preFetchSuccess)
            quickLogin?.onePass(object :QuickLoginTokenListener{
                // Cancelling does not invoke the callback, so the caller receives no result at
                // all.
                override fun onCancelGetToken() {
                    Log.d("一键登录取消", "")
                }

                override fun onGetTokenError(YDToken: String, msg: String) {
                    LogUtil.debug(tag, "onGetTokenError YDToken==$YDToken,msg==$msg")
                    Log.d("一键登录失败", "$YDToken  $msg")
                    this@YiDunAuthUtil.quickLogin?.quitActivity()
                    callback("", "")
                }

                override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                    LogUtil.debug(tag, "onGetTokenSuccess")
                    this@YiDunAuthUtil.quickLogin?.quitActivity()
                    Log.d("一键登录成功", "")
                    // Both values must be non-empty; a token with an empty access code is reported
                    // as two empty strings.
                    if (!TextUtils.isEmpty(YDToken) && !TextUtils.isEmpty(accessCode)) {
                        callback(YDToken, accessCode)
                    } else {
                        callback("", "")
                    }

                }

            })
        else {
            // Without a prefetched number no token is requested; the screen is closed and empty
            // strings are returned at once.
            quickLogin?.quitActivity()
            callback("", "")
        }
    }
    companion object{
        private var instance: YiDunAuthUtil? = null

        private fun ensureInstance(): YiDunAuthUtil {
            if (instance == null) instance = YiDunAuthUtil()
            return instance!!
        }

        /**
         * The lock sits here rather than in ensureInstance, so concurrent callers cannot build two
         * instances.
         */
        @Synchronized
        fun getInstance():YiDunAuthUtil{
            return ensureInstance()
        }
    }
}
