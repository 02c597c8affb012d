/*
 * Holds the picture-idiom answer screen's state as LiveData and fetches the question, the answer
 * result and the red reward through ApiClient. Each request writes only non-null responses into
 * its LiveData, so a null body leaves the previous value in place. Text and counter fields are
 * seeded at construction, before any request returns.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.IdentifyWordsRedBean
import com.garrilix.common.bean.PicGuessIdiomModel
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver

/**
 * 看图猜成语作答页数据与状态。
 */
class AnswerPicGuessIdiomViewModel : BaseViewModel() {
    val picResult = MutableLiveData<PicGuessIdiomModel.Result>()
    val answerResult = MutableLiveData<BaseRequestModel.Result>()

    /**
     * Declared as var: assigning a new LiveData here would leave observers attached to the old
     * instance with no further updates.
     */
    var redBean = MutableLiveData<IdentifyWordsRedBean>()

    val questionText = MutableLiveData<String>()
    val moneyText = MutableLiveData<String>()
    val answerText = MutableLiveData("")
    val totalText = MutableLiveData<String>()
    /**
     * progressPercent, submitEnabled and rewardVisible hold null until something sets them.
     */
    val progressPercent = MutableLiveData<Int>()
    val freeTipCount = MutableLiveData<Int>()
    val submitEnabled = MutableLiveData<Boolean>()
    val freeRemoveCount = MutableLiveData<Int>()
    val rewardVisible = MutableLiveData<Boolean>()
    val hintVisible = MutableLiveData(true)
    val answerVisible = MutableLiveData(true)
    val redVisible = MutableLiveData(true)
    val nextEnabled = MutableLiveData(true)
    val maxCount = MutableLiveData(4)

    init {
        questionText.value = "第1题"
        moneyText.value = "￥0.00"
        totalText.value = "10题"
        freeTipCount.value = 0
        freeRemoveCount.value = 0
    }

    /**
     * 获取看图猜成语题目
     */
    fun requestPicGuessIdiom(){
        // The result is assigned with .value, which LiveData only allows on the main thread, so
        // the success callback must run there.
        ApiClient.create(this).getPicGuessIdiom(CallbackObserver<PicGuessIdiomModel.Result>(
            successCallback = { response->
                response?.let { result->
                    picResult.value = result
                }
            }
        ))
    }

    /**
     * 请求看图猜成语答案
     */
    fun requestPicGuessIdiomAnswer(){
        // Only answerResult changes; the other screen fields are left for observers to update.
        ApiClient.create(this).getPicGuessIdiomAnswer(CallbackObserver<BaseRequestModel.Result>(
            successCallback = { response->
                response?.let { result->
                    answerResult.value = result
                }
            }
        ))
    }

    /**
     * type and extra are passed to the request unchanged, with extra defaulting to an empty
     * string.
     */
    fun requestPicGuessGetRed(type: String, extra: String = "") {
        ApiClient.create(this).getPicGuessRed(type,extra,CallbackObserver<IdentifyWordsRedBean>(successCallback = { response ->
            response?.let {
                redBean.value = it
            }
        },))
    }
}
