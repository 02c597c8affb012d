/*
 * Backs the answer-game home screen: each public request method calls one ApiClient endpoint bound
 * to this view model and publishes the outcome into a matching MutableLiveData that the UI
 * observes. Home, rank and game-task lists are wrapped in GameTaskViewModel states (loading,
 * success, empty or error), while the other calls post the raw result, null, or a Boolean. WeChat
 * login takes two steps: loginWechat sends an SDK authorization request, and the code returned is
 * later passed to requestWechatInfo, which fetches the profile and submits it through
 * requestWechatLogin. Callbacks assign LiveData through value, so they must run on the main
 * thread.
 */
package com.garrilix.answer.mvvm.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.qcjb.AlipayAuthBean
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.bean.qcjb.RankBean
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.GameTaskViewModel
import com.garrilix.common.helper.ToastHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.ApiRequester
import unnamed.AppConfigLoader
import unnamed.CallbackObserver
import unnamed.RequestCallback
import unnamed.WechatInfoRequest
import unnamed.WechatListener

/**
 * 首页
 */
class AnswerHomeViewModel : BaseViewModel() {

    /**
     * Created by registerWxApp on the first loginWechat call and reused on every later call.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Holds the last home payload, which is kept while a reload runs, so the loading and error
     * states only appear before any data has arrived.
     */
    val answerHomeState = MutableLiveData<GameTaskViewModel<AnswerHomeBean.Result>>()
    val signupStatus = MutableLiveData<String>()  // 报名状态
    val rankState = MutableLiveData<GameTaskViewModel<RankBean.Result>>()
    val answerSignInState = MutableLiveData<AnswerSignInBean.Result>()
    val signInResult = MutableLiveData<SignInResultBean.Result>()
    val rollingMessage = MutableLiveData<AnswerRollingBean.Result>()
    val qyResult = MutableLiveData<AnswerQYResultBean.Result>()
    private val reservedState = MutableLiveData<Any>()
    val alipayAuth = MutableLiveData<AlipayAuthBean.Result>()
    val alipayBindResult = MutableLiveData<Boolean>()
    val takeLivesResult = MutableLiveData<TakeLivesBean.Result>()
    val withdrawResult = MutableLiveData<Boolean>()

    // 游戏任务
    val gameTaskState = MutableLiveData<GameTaskViewModel<GameTaskBean.Result>>()
    /**
     * Cached task lists keyed by the integer value of is_new, which requestGameTaskList falls back
     * to when its request fails; this class only reads from it.
     */
    val taskItemsMap = mutableMapOf<Int, List<GameTaskBean.Result.TaskItemBean>>()
    val gameTaskRedResult = MutableLiveData<GameTaskResultBean.Result>()
    val sendCodeResult = MutableLiveData<SendCodeBean.Result>()

    // 绑定手机号
    val bindMobileResult = MutableLiveData<Boolean>()

    val rankMessage = MutableLiveData<String>()
    val rollingMessage2 = MutableLiveData<String>()

    val phoneMessage = MutableLiveData<String>()

    val signInListMessage = MutableLiveData<String>()
    val signInMessage = MutableLiveData<String>()

    private fun registerWxApp(context: Context) {
        // The same id is passed to createWXAPI and registerApp, so requests sent later through
        // wxApi go out under that id.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")//注册appid
    }

    /**
     * 微信登录信息
     */
    fun requestWechatInfo(code: String) {
        // Exchanges the authorization code for the user profile. On failure nothing is posted, so
        // observers of wechatAuthResult receive no value for that attempt.
        val request = WechatInfoRequest(object : WechatListener {
            override fun onWechatSuccess(wechatBean: WechatBean) {
                Log.d("微信bean", Gson().toJson(wechatBean).toString())
                // Sex 2 maps to the female label, and every other value, including 0 and 1, maps
                // to the male label.
                requestWechatLogin(
                    wechatBean.nickname,
                    wechatBean.openid,
                    wechatBean.province,
                    wechatBean.headimgurl,
                    wechatBean.city,
                    if (wechatBean.sex == 2) "女" else "男",
                    wechatBean.unionid
                )
            }

            override fun onWechatFailure(errMsg: String) {

            }

        })
        request.request(code)
    }

    fun applyWithdraw(phone: String, pay_type: String) {
        // Reduces the outcome to true or false, so observers of withdrawResult get no error
        // message.
        ApiClient.create(this).queryPairSeven(
            phone
            , pay_type
            , RequestCallback(
                {
                    withdrawResult.value = true
                },
                {
                    withdrawResult.value = false
                }
            ))
    }

    /**
     * 游戏任务
     */
    fun requestGameTaskList(is_new: String) {
        // Loading is shown only while no task result has been loaded, so a refresh keeps the
        // current list on screen.
        if (gameTaskState.value?.data !is GameTaskBean.Result) {
            gameTaskState.value = GameTaskViewModel.loading()
        }
        ApiClient.create(this).queryByDate(
            is_new, RequestCallback(
                { signInListBean ->
                    val taskList = signInListBean?.taskList
                    // A null response or an empty taskList becomes emptyState instead of success;
                    // for example, a result with zero tasks.
                    if (!taskList.isNullOrEmpty()) {
                        gameTaskState.value = GameTaskViewModel.success(signInListBean)
                    } else {
                        gameTaskState.value = GameTaskViewModel.emptyState(signInListBean)
                    }

                },
                {
                    // is_new must be a decimal string here: "1" looks up key 1, while a
                    // non-numeric value makes parseInt throw. A non-empty cached list is shown as
                    // success; otherwise the server's errMsg becomes the error state.
                    val parseInt = Integer.parseInt(is_new)
                    if (!taskItemsMap[parseInt].isNullOrEmpty()) {
                        gameTaskState.value =
                            GameTaskViewModel.success(GameTaskBean.Result(taskItemsMap[parseInt]))
                    } else {
                        gameTaskState.value = GameTaskViewModel.error(it.errMsg)
                    }
                }
            ))
    }

    /**
     *  获取验证码
     */
    fun requestSendVerifyCode(phone: String) {
        ApiClient.create(this).queryDetail(
            phone, RequestCallback(
                {
                    // Failure posts null, so observers of sendCodeResult treat null as the code
                    // not being sent.
                    sendCodeResult.value = it
                },
                {
                    sendCodeResult.value = null
                }
            ))
    }

    /**
     *绑定手机号
     */
    fun requestBindMobile(phone: String, yzm: String) {
        // Succeeds or fails as a plain Boolean, with no message passed on to observers.
        ApiClient.create(this).queryPairSix(
            phone, yzm, RequestCallback(
                {
                    bindMobileResult.value = true
                },
                {
                    bindMobileResult.value = false
                }
            ))
    }

    /**
     * 领取生命
     */
    fun requestTakeLives() = ApiClient.create(this).queryAnnounce(RequestCallback(
        {
            // Null marks a failed claim, so observers must check for it before reading the result.
            takeLivesResult.value = it
        },
        {
            takeLivesResult.value = null
        }
    ))

    /**
     * 首页
     */
    fun requestAnswerHome() {
        // Same pattern as requestGameTaskList: loading appears only when no home data exists yet.
        if (answerHomeState.value?.data !is AnswerHomeBean.Result) {
            answerHomeState.value = GameTaskViewModel.loading()
        }
        ApiClient.create(this).queryAnswerHome(RequestCallback(
            {
                answerHomeState.value = GameTaskViewModel.success(it)
            },
            {
                // A failed refresh leaves the earlier data in place; the error only replaces a
                // loading or error state.
                if (answerHomeState.value?.data !is AnswerHomeBean.Result) {
                    answerHomeState.value = GameTaskViewModel.error(it.errMsg)
                }
            }
        ))
    }


    /**
     * 排行榜
     */
    fun requestRank(type: String) {
        // Every type value shares one rankState, so after a switch the previous type's list stays
        // visible until the new response arrives.
        if (rankState.value?.data !is RankBean.Result) {
            rankState.value = GameTaskViewModel.loading()
        }
        ApiClient.create(this).queryByTag(
            type, RequestCallback(
                {
                    rankState.value = GameTaskViewModel.success(it)
                },
                {
                    if (rankState.value?.data !is RankBean.Result) {
                        rankState.value = GameTaskViewModel.error(it.errMsg)
                    }
                }
            )
        )
    }

    /**
     * 绑定支付宝
     */
    fun bindAlipay(user_id: String, alipay_open_id: String, auth_code: String) {
        // ResultCallback exposes the response code, so a success is counted as bound only when the
        // code is 200; for example, onSuccess with code 500 posts false.
        ApiClient.create(this).queryThreeAlt(user_id, alipay_open_id, auth_code, object :
            ApiRequester.ResultCallback<BaseRequestModel> {
            override fun onFailed(isNetworkError: Boolean, code: Int, msg: String?) {
                alipayBindResult.value = false
            }

            override fun onSuccess(model: BaseRequestModel?, code: Int, msg: String?) {
                alipayBindResult.value = code == 200
            }
        })
    }

    fun requestWechatLogin(
        nickName: String, openid: String, province: String, avatarUrl: String,
        city: String, gender: String, unionid: String
    ) {
        // wechatAuthResult is declared further down, but all property initializers run during
        // construction, so it exists before any callback fires.
        ApiClient.create(this).submitSevenFields(
            nickName, openid, province, avatarUrl, city, gender, unionid, RequestCallback(
                {
                    wechatAuthResult.value = true
                },
                {
                    wechatAuthResult.value = false
                }
            ))
    }

    /**
     * 游戏任务领取
     */
    fun requestGameTaskRed(task_id: String) =
        ApiClient.create(this).queryByUid(
            task_id, RequestCallback(
                {
                    // Null signals a failed claim of the task reward.
                    gameTaskRedResult.value = it
                },
                {
                    gameTaskRedResult.value = null
                }
            ))


    /*
    *支付宝授权
    * */
    fun requestAlipayAuth() = ApiClient.create(this).queryAlipayAuth(RequestCallback(
        {
            alipayAuth.value = it
        },
        {
            alipayAuth.value = null
        }
    ))

    /**
     * 签到
     */
    fun requestAnswerSignIn(type: String, day: String) {
        // Posts the sign-in result for the given type and day, or null on failure.
        ApiClient.create(this).queryPairThree(type, day, RequestCallback(
            {
                signInResult.value = it
            },
            {
                signInResult.value = null
            }
        ))
    }

    /**
     * 获取答题结果
     */
    fun requestAnswerResult() = ApiClient.create(this).queryDefault(
        RequestCallback(
            {
                // Null tells observers that the answer result could not be fetched.
                qyResult.value = it
            },
            {
                qyResult.value = null
            }
        ))

    /**
     * 签到列表
     */
    fun requestAnswerSignInList() = ApiClient.create(this).queryProfile(
        RequestCallback(
            {
                // Unlike the other calls, a failure leaves answerSignInState unchanged instead of
                // posting null.
                answerSignInState.value = it
            },
            {
            }
        ))

    /**
     * 跑马灯信息
     */
    fun requestAnswerRollingList() = ApiClient.create(this).queryStats(
        RequestCallback(
            {
                // Null on failure lets the UI clear or hide the scrolling message.
                rollingMessage.value = it
            },
            {
                rollingMessage.value = null
            }
        ))

    // 微信授权结果
    val wechatAuthResult = MutableLiveData<Boolean>()

    /**
     * 微信授权登录
     */
    fun loginWechat(context: Context) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The SDK sends the state back in its response, so this fixed prefix plus
        // AdPositionIds.WECHAT_BIND_STATE identifies the reply to this request.
        req.state = "wechat_sdk_bind_" + AdPositionIds.WECHAT_BIND_STATE
        // Registration happens only once, on the first call, because wxApi stays set afterwards.
        if (wxApi == null)
            registerWxApp(context)
        wxApi?.sendReq(req)
        // The binding flag is set as soon as the request is sent, before any reply, so it does not
        // mean the binding succeeded.
        AppConfig.setWechatBinding(true)
    }

    // 报名活动
    fun requestSignupActivity() {
        ApiClient.create(this).queryHome(CallbackObserver({
            // A null response or a missing bm_is_success counts as "0", meaning failure. The
            // failure toast shows the server's msg if it is non-empty and the fallback text
            // otherwise. Any other value counts as success and sets bmCgStatus to 2 on the loaded
            // config, if a config is present.
            signupStatus.value = it?.bm_is_success ?: "0"
            if (signupStatus.value == "0") {
                ToastHelper.showToast(if (it != null && !TextUtils.isEmpty(it.msg)) it.msg else "报名失败")
            } else {
                ToastHelper.showToast("报名成功")
                AppConfigLoader.appConfig?.userData?.bmCgStatus = 2
            }
        }))
    }
}
