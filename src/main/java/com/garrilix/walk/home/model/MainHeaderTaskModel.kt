/*
 * Fetches a user's header task list and delivers it to a PresenterCallback tagged with the
 * NEW_HEADER_TASK_MODEL_DATA ordinal. The untyped response is serialized to JSON with Gson and
 * then parsed into MainBatteryHeaderTaskBeanList, and only its list field is forwarded. A null
 * input, empty JSON or a missing list each become a success with an empty ArrayList.
 */
package com.garrilix.walk.home.model

import android.text.TextUtils

import com.google.gson.Gson
import com.garrilix.common.bean.walk.MainBatteryHeaderTaskBeanList
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType

import unnamed.LogUtil
import unnamed.PresenterCallback

/**
 *头部任务
 */
class MainHeaderTaskModel(private val mHomeStepPresenter: PresenterCallback<Any>) :
    NetworkClient.ResponseCallback<Any> {
    private val headerTaskType: Int
    private val networkClient: NetworkClient

    init {
        headerTaskType = ModelRequestType.NEW_HEADER_TASK_MODEL_DATA.ordinal
        networkClient = NetworkClient()
    }

    private fun notifyEmpty() {
        mHomeStepPresenter.onSuccess(ArrayList<Any>(), headerTaskType)
    }

    override fun onFailed(serverError: Boolean, errCode: Int, errMsg: String) {
        LogUtil.error("HomeMainHeaderTaskModel", "errMsg = $errMsg")
        mHomeStepPresenter.onFailed(errMsg, headerTaskType)
    }

    override fun onSuccess(result: Any?, status: Int, msg: String) {
        if (result == null) {
            notifyEmpty()
            return
        }
        // The JSON round trip turns whatever object the network layer produced into the typed
        // bean. A Gson parse error is not caught here, so it propagates out of onSuccess.
        val gson = Gson()
        val json = gson.toJson(result)
        if (TextUtils.isEmpty(json)) {
            notifyEmpty()
            return
        }
        val bean: MainBatteryHeaderTaskBeanList? =
            gson.fromJson(json, MainBatteryHeaderTaskBeanList::class.java)
        if (bean != null && bean.list != null) {
            mHomeStepPresenter.onSuccess(bean.list, headerTaskType)
        } else {
            notifyEmpty()
        }
    }

    /**
     * An empty uid sends no request.
     */
    fun requestHeaderTasks(uid: String) {
        if (!TextUtils.isEmpty(uid)) {
            networkClient.requestHeaderTaskList(uid, this)
        }
    }

    fun getHeaderTaskType(): Int {
        return headerTaskType
    }
}
