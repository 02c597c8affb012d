/*
 * Holds LiveData for a sign-in flow and fills it from network calls. Each request method builds a
 * fresh ApiClient bound to this view model, issues one call and writes the callback's outcome into
 * the matching LiveData for the screen to observe. Failures mostly publish null or false, so
 * observers must treat null as a failed request, not as missing data.
 */
package com.garrilix.cddn.signin

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.NewSignInResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppConfigLoader
import unnamed.RequestCallback
import unnamed.UidManager

class SignInViewModel : BaseViewModel() {
    var signInResult = MutableLiveData<NewSignInResultBean>()

    val phoneAuthResult = MutableLiveData<Boolean>()

    val verifyErrorResult = MutableLiveData<YiDunVerifyErrorBean.Result>()

    val verifyResult = MutableLiveData<YiDunVerifyBean.Result>()

    val rtaTarget = MutableLiveData<Boolean>()

    /**
     * On success the flag is also stored in AppConfigLoader.appConfig, where a null result becomes
     * false, while rtaTarget itself gets the raw, possibly null value. A failure touches neither,
     * so rtaTarget keeps whatever it held before.
     */
    fun requestIsRtaTarget() {
        val apiClient = ApiClient.create(this)
        apiClient.isRtaTarget(RequestCallback(onSuccessCallback = {
            AppConfigLoader.appConfig.is_rta_target = it?.is_rta_target ?: false
            rtaTarget.value = it?.is_rta_target
        }, onFailedCallback = {}))
    }

    fun reportYiDunVerifyError() {
        val apiClient = ApiClient.create(this)
        apiClient.queryMessages(RequestCallback(onSuccessCallback = {
            verifyErrorResult.value = it
        }, onFailedCallback = {
            verifyErrorResult.value = null
        }))
    }

    /**
     * Sends the current uid together with both tokens. Only the outcome is published, as true or
     * false, and the response body is dropped.
     */
    fun requestYiDunPhoneAuth(token: String, accessToken: String) {
        val apiClient = ApiClient.create(this)
        apiClient.submitThree(UidManager.getInstance().getUid(), token, accessToken, RequestCallback(onSuccessCallback = {
            phoneAuthResult.value = true
        }, onFailedCallback = {
            phoneAuthResult.value = false
        }))
    }

    fun requestYiDunVerify(validate: String, captcha_id: String) {
        val apiClient = ApiClient.create(this)
        apiClient.submitTriple(UidManager.getInstance().getUid(), validate, captcha_id, RequestCallback(onSuccessCallback = {
            verifyResult.value = it
        }, onFailedCallback = {
            verifyResult.value = null
        }))
    }

    fun requestAnswerSignIn(type: String, money: String, withdraw_id: String, pay_type: String, prepay: String) {
        val apiClient = ApiClient.create(this)
        apiClient.answerSignIn(type, money, withdraw_id, pay_type, prepay, RequestCallback(onSuccessCallback = {
            signInResult.value = it
        }, onFailedCallback = {
            signInResult.value = null
        }))
    }
}
