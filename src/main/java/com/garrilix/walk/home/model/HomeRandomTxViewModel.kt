/*
 * Wraps four server calls, each publishing its outcome into its own LiveData for observers. On
 * success three of them post the returned result, and on failure they post null, so every observer
 * must accept null as the failure signal. requestYiDunPhoneAuth differs: it discards the response
 * body and posts only true or false. The verify and phone-auth requests add the uid from
 * UidManager to the caller's arguments.
 */
package com.garrilix.walk.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.RandomTxResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback
import unnamed.UidManager

class HomeRandomTxViewModel : BaseViewModel() {

    /**
     * Holds the latest requestRandomTx outcome, or null after a failed request.
     */
    val txResult = MutableLiveData<RandomTxResultBean>()
    val phoneAuthState = MutableLiveData<Boolean>()
    val verifyErrorResult = MutableLiveData<YiDunVerifyErrorBean.Result>()
    val verifyResult = MutableLiveData<YiDunVerifyBean.Result>()

    fun requestYiDunVerify(validate: String, captcha_id: String) {
        ApiClient.create(this).submitTriple(UidManager.getInstance().getUid(), validate, captcha_id, RequestCallback(
            { result ->
                verifyResult.value = result
            },
            {
                verifyResult.value = null
            }
        ))
    }

    fun requestRandomTx(type: String, money: String, withdraw_id: String, pay_type: String, prepay: String) {
        ApiClient.create(this).randomTx(type, money, withdraw_id, pay_type, prepay, RequestCallback(
            { result ->
                txResult.value = result
            },
            {
                txResult.value = null
            }
        ))
    }

    /**
     * Despite its name, this issues queryMessages with no arguments and stores what comes back in
     * verifyErrorResult.
     */
    fun reportYiDunVerifyError() {
        ApiClient.create(this).queryMessages(RequestCallback(
            { result ->
                verifyErrorResult.value = result
            },
            {
                verifyErrorResult.value = null
            }
        ))
    }

    /**
     * Observers learn only whether the call succeeded, because the success branch ignores result.
     */
    fun requestYiDunPhoneAuth(token: String, accessToken: String) {
        ApiClient.create(this).submitThree(UidManager.getInstance().getUid(), token, accessToken, RequestCallback(
            { result ->
                phoneAuthState.value = true
            },
            {
                phoneAuthState.value = false
            }
        ))
    }
}
