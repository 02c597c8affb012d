/*
 * Loads the home step data, showing cached data on the first request and using the network
 * afterwards. requestRoom is the entry point. Its first call goes through loadForRoom, which picks
 * homeList or else cacheList from CacheHomeDataUtil on a background coroutine and delivers it on
 * the main thread. Later calls go straight to getRoomData, with this model as the callback. Every
 * delivery sends two results: the list under dataRequestType, then cacheTotal under
 * timeRequestType.
 */
package com.garrilix.walk.home.model

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.common.app.AppContext
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.helper.CacheHomeDataUtil
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.NetworkClient.ResponseCallback
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.consdef.ModelRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LogUtil
import unnamed.PresenterCallback

class NewHomeStepModel(private val mPresenter: PresenterCallback<Any>) : ResponseCallback<Any> {

    val dataRequestType = ModelRequestType.NEW_HOME_STEP_MODEL_DATA.ordinal
    val timeRequestType = ModelRequestType.NEW_HOME_STEP_MODEL_TIME.ordinal

    private val requestHelper: NetworkClient = NetworkClient()
    /**
     * The first requestRoom clears this, so every requestRoom after that, including the ones
     * inside loadForRoom, goes to the network.
     */
    private var firstLoad = true


    //先展示缓存数据，1.5秒后再按需请求网络
    private fun loadForRoom(uid: String) {
        GlobalScope.launch {
            // lsit starts as homeList and is replaced only by the cacheList fallback below; list
            // is used only for the log.
            var lsit = CacheHomeDataUtil.homeList

            val list = CacheHomeDataUtil.homeList
            LogUtil.debug("NewHomeStepModel", "CacheHomeDataUtil.list.size== " + list?.size)

            // With no homeList, this falls back to cacheList and flags its first item as cached.
            // If cacheList is null or empty, nothing is shown from cache and the list stays empty,
            // so a network request is made below.
            if (CacheHomeDataUtil.homeList.isNullOrEmpty()) {
                CacheHomeDataUtil.cacheList?.run {
                    val info = getOrNull(0)
                    // If cacheList is empty, getOrNull(0) is null, so return@run skips the
                    // assignment and lsit stays empty.
                    info?.run {
                        if (this is NewHomeMainUserInfo) {
                            this.cache = true
                        }
                    } ?: return@run
                    lsit = this
                }
            }
            withContext(Dispatchers.Main) {
                // With no cached list a request is made at once, and the delayed request below can
                // still follow, so two requests may go out.
                if (lsit.isNullOrEmpty()) {
                    requestRoom(uid)
                } else {
                    mPresenter.onSuccess(lsit, dataRequestType)
                    mPresenter.onSuccess(CacheHomeDataUtil.cacheTotal, timeRequestType)
                }
            }
            delay(1500)
            // This call runs on the coroutine's background dispatcher, not on the main thread.
            if (ClickGuard.allowRefreshHomeNet()) {
                requestRoom(uid)
            }
        }
    }

    fun requestRoom(loadNet: String) {
        if (firstLoad) {
            firstLoad = false
            loadForRoom(loadNet)
        } else {
            requestHelper.getRoomData(loadNet, this)
        }
    }

    override fun onFailed(isServerError: Boolean, errCode: Int, errMsg: String) {
        mPresenter.onFailed(errMsg, dataRequestType)
        // After the presenter gets the failure, code 11007 also shows the message if it is
        // non-empty and logs the user out.
        if (errCode == 11007) {
            //错误码11007时退出登录
            if (!TextUtils.isEmpty(errMsg)){
                ToastHelper.showToast(errMsg)
            }
            AppContext.getInstance().logout()
        }
    }

    override fun onSuccess(data: Any?, code: Int, msg: String) {
        if (data==null)return
        val toJson = Gson().toJson(data)
        mPresenter.onSuccess(CacheHomeDataUtil.parseList(toJson), dataRequestType)
        mPresenter.onSuccess(CacheHomeDataUtil.cacheTotal, timeRequestType)
        // The raw JSON is saved only after both results have been delivered.
        CacheHomeDataUtil.saveHomeData(toJson)
    }

}
