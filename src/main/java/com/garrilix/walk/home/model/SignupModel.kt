/*
 * Triggers the signup activity request, which takes no parameters, and forwards the Result and
 * status unchanged to a DataCallback.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.qcjb.SignupActivityBean
import com.garrilix.common.network.NetworkClient

import unnamed.DataCallback

/**
 *签到事件
 */
class SignupModel(private val listener: DataCallback<SignupActivityBean.Result>):NetworkClient.ResponseCallback<SignupActivityBean.Result> {
    private val networkClient = NetworkClient()
    override fun onFailed(serverError: Boolean, errCode: Int, msg:String?) {
        // The second argument on failure is the error code, and serverError is dropped.
        listener.onFailed(msg, errCode)
    }

    override fun onSuccess(result: SignupActivityBean.Result?, status: Int, msg: String?) {
        listener.onSuccess(result, status)
    }

    fun requestSignup() {
        networkClient.requestSignupActivity(this)
    }
}
