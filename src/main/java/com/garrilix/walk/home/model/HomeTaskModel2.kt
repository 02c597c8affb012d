package com.garrilix.walk.home.model

import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.NetworkClient.ResponseCallback
import unnamed.LogUtil
import unnamed.HomeTaskCallback

class HomeTaskModel2(private var listener: HomeTaskCallback) : ResponseCallback<Any> {
    /**
     * Holds the item whose request has just succeeded. That item is what the success callback reports.
     */
    private var listBean: HomeTask.DataBean.ListBean? = null
    private val tag = HomeTaskModel2::class.java.simpleName

    private var requestHelper: NetworkClient = NetworkClient()


    //请求做任务接口
    fun submitTask(mListBean: HomeTask.DataBean.ListBean) {
        // Each request keeps its own item, so overlapping calls report the item they submitted.
        requestHelper.postTask(mListBean.rule_id.toString(), object : ResponseCallback<Any> {
            override fun onFailed(isServerError: Boolean, errCode: Int, errMsg: String) =
                this@HomeTaskModel2.onFailed(isServerError, errCode, errMsg)

            override fun onSuccess(data: Any?, code: Int, msg: String?) {
                this@HomeTaskModel2.listBean = mListBean
                this@HomeTaskModel2.onSuccess(data, code, msg)
            }
        })
    }

    override fun onFailed(isServerError: Boolean, errCode: Int, errMsg: String) {
        listener.onError(errMsg)
        LogUtil.error(tag, "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg)
    }

    override fun onSuccess(data: Any?, code: Int, msg: String?) {
        LogUtil.error(tag, "status = " + code + " msg = " + msg)
        // The response data is ignored. listBean is set to the request's item before this runs.
        listener.onTaskClick(listBean)
    }
}
