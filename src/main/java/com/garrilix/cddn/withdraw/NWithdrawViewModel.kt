/*
 * Wraps four server calls behind LiveData fields: a captcha verification, a withdrawal request, an
 * error report and a phone-number authentication upload. Each method builds a client tied to this
 * view model and passes a RequestCallback whose success branch posts the result and whose failure
 * branch posts null or false. Observers therefore cannot tell a failed call from a success that
 * carried a null result. The methods share no state beyond their own field and need no call order.
 */
package com.garrilix.cddn.withdraw

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.NWithdrawResultBean
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.qcjb.YIDunAuthBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback
import unnamed.UidManager

class NWithdrawViewModel : BaseViewModel() {

    /**
     * Latest withdrawal response; null means the request failed or the server sent a null bean.
     */
    var withdrawResult = MutableLiveData<NWithdrawResultBean?>()

    //易盾手机号秒验接口
    val phoneAuthResult =
        MutableLiveData<Boolean>()

    //易盾手机号上传服务端失败
    val verifyErrorResult = MutableLiveData<YiDunVerifyErrorBean.Result?>()

    //易盾验证结果
    val verifyResult = MutableLiveData<YiDunVerifyBean.Result?>()


    /*
     * 易盾验证请求
     * */
    fun requestYiDunVerify(validate: String, captcha_id: String) {
        // Sends the current uid with the validate string and captcha id.
        ApiClient.create(this).submitTriple(
            UidManager.getInstance().getUid(),
            validate,
            captcha_id,
            RequestCallback(
                onSuccessCallback = { result: YiDunVerifyBean.Result? ->
                    verifyResult.value = result
                },
                onFailedCallback = { _: RequestFailModel ->
                    verifyResult.value = null
                }

            )
        )
    }


    /*
     * 去提现
     * */
    fun requestNWithdrawResult(
        type: String,
        money: String,
        withdraw_id: String,
        pay_type: String,
        prepay: String
    ) {
        // The five strings are forwarded in this exact order, so callers must match the parameter
        // order.
        ApiClient.create(this).nWithdraw(
            type, money, withdraw_id, pay_type, prepay,
            RequestCallback(
                onSuccessCallback = { bean: NWithdrawResultBean? ->
                    withdrawResult.value = bean
                },
                onFailedCallback = { _: RequestFailModel ->
                    withdrawResult.value = null
                }
            )
        )
    }

    //手机号一键登录上传服务器失败上报
    fun reportYiDunVerifyError() {
        // Sends no arguments from here; the response, or null on failure, goes to
        // verifyErrorResult.
        ApiClient.create(this).queryMessages(
            RequestCallback(
                onSuccessCallback = { result: YiDunVerifyErrorBean.Result? ->
                   verifyErrorResult.value = result
                },
                onFailedCallback = { _: RequestFailModel ->
                   verifyErrorResult.value = null
                }

            )
        )
    }
    /*
    * 手机号一键登录上传服务器
    * */
    fun requestYiDunPhoneAuth(token:String,accessToken:String){
        // The response body is ignored: any success posts true and any failure posts false, so
        // token and accessToken should be a non-empty pair such as YiDunAuthUtil.onePassLogin
        // hands its callback.
        ApiClient.create(this).submitThree(UidManager.getInstance().getUid(), token,accessToken, RequestCallback(onSuccessCallback = { _: YIDunAuthBean.Result? ->
           phoneAuthResult.value = true
        }, onFailedCallback = { _: RequestFailModel ->
           phoneAuthResult.value = false
        }))
    }
}
