package com.garrilix.walk.home.model

import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.NetworkClient.ResponseCallback
import unnamed.LogUtil
import unnamed.HomeTaskCallback

class HomeTaskModel2(private var listener: HomeTaskCallback) : ResponseCallback<Any> {
    /**
     * Holds the item from the latest submitTask. That item is what the success callback reports.
     */
    private var listBean: HomeTask.DataBean.ListBean? = null
    private val tag = HomeTaskModel2::class.java.simpleName

    private var requestHelper: NetworkClient = NetworkClient()


    //请求做任务接口
    fun submitTask(mListBean: HomeTask.DataBean.ListBean) {
        // Overwritten on every submit. If calls overlap, each success reports the last item
        // submitted.
        this.listBean = mListBean
        requestHelper.postTask(mListBean.rule_id.toString(), this)
    }

    override fun onFailed(isServerError: Boolean, errCode: Int, errMsg: String) {
        listener.onError(errMsg)
        LogUtil.error(tag, "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg)
    }

    override fun onSuccess(data: Any?, code: Int, msg: String?) {
        LogUtil.error(tag, "status = " + code + " msg = " + msg)
        // The response data is ignored. listBean is always set before the request is sent.
        listener.onTaskClick(listBean)
    }
}
