/*
 * Fetches the lottery page and lottery results through ApiClient and publishes each response as
 * LiveData for observers. Each request method builds a client bound to this view model, and its
 * success callback sets one matching MutableLiveData. Only the page request also passes a failure
 * handler, which fills requestFail. The three string keys start empty and are not read or written
 * in this class.
 */
package com.garrilix.answer.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.ccy.AnswerLotteryPageBean
import com.garrilix.common.bean.ccy.AnswerLotteryResultBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.RequestCallback

class AnswerLotteryViewModel : BaseViewModel() {
    val answerKey = MutableLiveData("")
    val pageKey = MutableLiveData("")
    val resultKey = MutableLiveData("")
    val lotteryPage = MutableLiveData<AnswerLotteryPageBean>()
    val requestFail = MutableLiveData<RequestFailModel>()
    val lotteryResult = MutableLiveData<AnswerLotteryResultBean>()
    val lotteryResultGet = MutableLiveData<AnswerLotteryResultBean>()

    fun requestLotteryPage() {
        ApiClient.create(this).lotteryPage(RequestCallback({
            lotteryPage.value = it
        }, {
            requestFail.value = it
        }))
    }

    fun requestLotteryResult() {
        ApiClient.create(this).lotteryResult(CallbackObserver({
            lotteryResult.value = it
        }))
    }

    /**
     * A null or empty token is sent as an empty string, so the call always gets a non-null token
     * argument.
     */
    fun requestLotteryResultGet(jp_str: String, watchWinToken: String?) {
        if (!watchWinToken.isNullOrEmpty()) {
            ApiClient.create(this).lotteryResultGet(jp_str, watchWinToken, CallbackObserver({
                lotteryResultGet.value = it
            }))
        } else {
            ApiClient.create(this).lotteryResultGet(jp_str, "", CallbackObserver({
                lotteryResultGet.value = it
            }))
        }
    }
}
