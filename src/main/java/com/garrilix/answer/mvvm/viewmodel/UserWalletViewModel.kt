/*
 * Holds the wallet screen's observable state and fills it from network calls. Most request methods
 * call ApiClient with a callback that writes the result, or false or null on failure, into one
 * LiveData for the UI to observe. WeChat binding runs in steps: loginWithWechat sends an auth
 * request through a lazily registered IWXAPI, fetchWechatUserInfo turns the returned code into a
 * WechatBean, and requestWechatAuth submits its fields and reports true or false. A successful
 * requestTakeLives also refreshes the withdraw data.
 */
package com.garrilix.answer.mvvm.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.GameTaskViewModel
import com.garrilix.common.helper.ToastHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppConfigLoader
import unnamed.CallbackObserver
import unnamed.RequestCallback
import unnamed.UidManager
import unnamed.WechatInfoRequest
import unnamed.WechatListener

class UserWalletViewModel : BaseViewModel() {

    /**
     * Wrapped withdraw state; once it holds data, later loads neither show loading nor replace
     * that data with an error.
     */
    val withdrawData = MutableLiveData<GameTaskViewModel<AnswerWithdrawBean.Result>>()

    private val takeLivesResult = MutableLiveData<TakeLivesBean.Result>()

    /**
     * Returns the same object as takeLivesResult, so callers can still set its value.
     */
    val takeLives: MutableLiveData<TakeLivesBean.Result>
        get() = takeLivesResult


    val withdrawResult = MutableLiveData<WithdrawResultBean.Result>()

    val wechatAuthResult = MutableLiveData<Boolean>()

    val signupMsg = MutableLiveData<String>()

    // 易盾手机认证结果
    val yiDunPhoneAuthResult = MutableLiveData<Boolean>()

    // 易盾二次验证错误次数
    val yiDunVerifyError = MutableLiveData<YiDunVerifyErrorBean.Result?>()

    val yiDunVerifyResult = MutableLiveData<YiDunVerifyBean.Result?>()

    private var wxApi: IWXAPI? = null

    fun requestWithdrawData() {
        // Loading is posted only when nothing has loaded yet, so a refresh keeps showing the
        // existing data instead of a loading state.
        if (withdrawData.value?.data == null) {
            withdrawData.value = GameTaskViewModel.loading(null)
        }
        ApiClient.create(this).requestWithdrawData(RequestCallback({ wallet ->
            withdrawData.value = GameTaskViewModel.success(wallet)
        }, { failModel ->
            if (withdrawData.value?.data == null) {
                // An error replaces the value only when there is no data, so a failed refresh
                // leaves the earlier result visible.
                withdrawData.value = GameTaskViewModel.error(failModel.errMsg)
            }
        }))
    }

    private fun registerWxApi(context: Context) {
        // If createWXAPI returns null, apply is skipped and wxApi stays null, so loginWithWechat
        // tries to register again on its next call.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)?.apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }


    fun requestTakeLives() {
        ApiClient.create(this).queryAnnounce(
            RequestCallback({
                takeLivesResult.value = it
                // Withdraw data is requested only after the take-lives result arrives, so the two
                // loads run one after the other.
                requestWithdrawData()
            }, {
                // Failure posts null, which observers receive as a value like any other.
                takeLivesResult.value = null
            })
        )
    }

    fun requestSignupActivity() {
        // signupMsg gets the server's bm_is_success value, or "0" when the response or that field
        // is null, so a null response counts as a failure below.
        ApiClient.create(this).queryHome(CallbackObserver(
            { it ->
                signupMsg.value = it?.bm_is_success ?: "0"
                // The failure toast appears for a null response or one whose bm_is_success is
                // "0"; any other result shows success and sets bmCgStatus to 2.
                if (it == null || it.bm_is_success == "0") {
                    // The server's msg is shown when present; a null response or an empty msg
                    // falls back to the fixed failure text.
                    ToastHelper.showToast(if (it == null || TextUtils.isEmpty(it.msg)) "报名失败" else it.msg)
                } else {
                    ToastHelper.showToast("报名成功")
                    AppConfigLoader.appConfig?.userData?.bmCgStatus = 2
                }
            }
        ))
    }

    fun fetchWechatUserInfo(code: String?) {
        val request = WechatInfoRequest(object : WechatListener {
            override fun onWechatSuccess(wechatBean: WechatBean) {
                Log.d("微信bean", "${Gson().toJson(wechatBean)}")
                // Gender is derived from sex: 2 maps to 女 and every other value, for example 0 or
                // 1, maps to 男.
                requestWechatAuth(
                    nickName = wechatBean.nickname,
                    openid = wechatBean.openid,
                    province = wechatBean.province,
                    avatarUrl = wechatBean.headimgurl,
                    city = wechatBean.city,
                    gender = if (wechatBean.sex != 2) "男" else "女",
                    unionid = wechatBean.unionid
                )
            }

            override fun onWechatFailure(errMsg: String) {
            }
        })
        request.request(code)
    }

    fun requestWechatAuth(
        nickName: String,
        openid: String,
        province: String,
        avatarUrl: String,
        city: String,
        gender: String,
        unionid: String
    ) {
        ApiClient.create(this).submitSevenFields(
            nickName,
            openid,
            province,
            avatarUrl,
            city,
            gender,
            unionid,
            RequestCallback({
                wechatAuthResult.value = true
            }, {
                wechatAuthResult.value = false
            })
        )
    }

    fun loginWithWechat(context: Context) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_bind_" + AdPositionIds.WECHAT_BIND_STATE
        // The API is registered on first use and reused by later calls.
        if (wxApi == null) {
            registerWxApi(context)
        }
        wxApi?.sendReq(req)
        // The binding flag is set as soon as the request is handed to wxApi, before any WeChat
        // response arrives, and also when wxApi is still null and nothing is sent.
        AppConfig.setWechatBinding(true)
    }


    fun requestWithdrawResult(prepay: String, withdraw_id: String, pay_type: String) {
        ApiClient.create(this).requestWithdrawResult(
            prepay,
            withdraw_id,
            pay_type,
            RequestCallback({
                withdrawResult.value = it
            }, {
                // Null on failure lets observers tell a failed request from a returned result.
                withdrawResult.value = null
            })
        )
    }

    fun requestYiDunPhoneAuth(token: String, accessToken: String) {
        // Only true or false is posted; the failure details from the callback are not passed on.
        ApiClient.create(this).submitThree(UidManager.getInstance().getUid(), token, accessToken,
            RequestCallback({
                // 认证成功
                yiDunPhoneAuthResult.value = true
            }, {
                // 认证失败
                yiDunPhoneAuthResult.value = false
            }))
    }

    // 获取易盾验证次数
    fun reportYiDunVerifyError() {
        ApiClient.create(this).queryMessages(
            RequestCallback({
                yiDunVerifyError.value = it
            }, {
                yiDunVerifyError.value = null
            })
        )
    }

    // 提交易盾二次验证token结果
    fun requestYiDunVerify(validate: String, captcha_id: String) {
        // Sends the current uid with the validate and captcha_id values; the result bean, or null
        // on failure, goes to yiDunVerifyResult.
        ApiClient.create(this).submitTriple(
            UidManager.getInstance().uid,
            validate,
            captcha_id,
            RequestCallback({
                yiDunVerifyResult.value = it
            }, {
                yiDunVerifyResult.value = null
            })
        )
    }
}
