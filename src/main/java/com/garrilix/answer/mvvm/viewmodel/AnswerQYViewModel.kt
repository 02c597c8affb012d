/*
 * Runs the network requests for an answer screen and exposes their results as LiveData for the
 * view to observe. Each request method calls ApiClient.create(this) and passes a callback whose
 * success branch stores the response in one LiveData, while its failure branch stores the error in
 * a paired LiveData, posts null, or does nothing. The calls do not depend on each other, so they
 * can be made in any order. Results are set through value, so the callbacks must run on the main
 * thread.
 */
package com.garrilix.answer.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.ccy.AnswerResultBean
import com.garrilix.common.bean.ccy.AnswerUserInfoBean
import com.garrilix.common.bean.ccy.LiveBean
import com.garrilix.common.bean.ccy.QuestionIdiomBean
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.bean.qcjb.AnswerBackBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiClient

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.CallbackObserver
import unnamed.RequestCallback
import unnamed.UidManager

class AnswerQYViewModel : BaseViewModel() {
    /**
     * These UI state fields start with non-null defaults, so observers get a value as soon as they
     * subscribe. No method here changes them.
     */
    val inputText = MutableLiveData("")
    val answerText = MutableLiveData("")
    val loading = MutableLiveData(false)
    val title = MutableLiveData("")
    val message = MutableLiveData("")
    val tip = MutableLiveData("")
    val canAnswer = MutableLiveData(true)
    val finished = MutableLiveData(false)
    val content = MutableLiveData("")
    val showDialog = MutableLiveData(false)
    val hint = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val passed = MutableLiveData(false)
    val label = MutableLiveData("")
    val countdownText = MutableLiveData("")
    val answerText2 = MutableLiveData("")

    val questionIdiom = MutableLiveData<QuestionIdiomBean>()
    val questionIdiomError = MutableLiveData<RequestFailModel>()
    fun requestQuestionIdiom() {
        // Success and failure go to separate LiveData, so the view has to observe both
        // questionIdiom and questionIdiomError to see the result of one call.
        ApiClient.create(this).getQuestionIdiom(RequestCallback({
            questionIdiom.value = it
        }, {
            questionIdiomError.value = it
        }))
    }

    val liveInfo = MutableLiveData<LiveBean>()
    val addLifeError = MutableLiveData<RequestFailModel>()
    fun requestAddLife() {
        ApiClient.create(this).addLife(RequestCallback({
            liveInfo.value = it
        }, {
            addLifeError.value = it
        }))
    }

    val redPackage = MutableLiveData<RedPackageBean>()
    val passRedError = MutableLiveData<RequestFailModel>()
    fun requestPassRed(passLevel: String) {
        // The uid is read from UidManager each time this is called, so it uses whatever user is
        // current at that moment.
        ApiClient.create(this).passRed(UidManager.getInstance().uid, passLevel, RequestCallback({
            redPackage.value = it
        }, {
            passRedError.value = it
        }))
    }

    val userInfo = MutableLiveData<AnswerUserInfoBean>()
    fun requestUserInfo() {
        // CallbackObserver gets only a success handler here, so a failed request leaves userInfo
        // at its previous value and reports nothing.
        ApiClient.create(this).getUserInfo(CallbackObserver({
            userInfo.value = it
        }))
    }


    val answerResult = MutableLiveData<AnswerResultBean>()
    val answerError = MutableLiveData<RequestFailModel>()
    fun loadAnswer(
        questions_id: String,
        questions_num: String,
        video: String
    ) {
        ApiClient.create(this).submitAnswer(
            UidManager.getInstance().uid,
            questions_id,
            questions_num,
            video,
            RequestCallback({
                answerResult.value = it
            }, {
                answerError.value = it
            })
        )
    }

    val fastAdResult = MutableLiveData<BaseRequestModel>()
    val fastAdError = MutableLiveData<RequestFailModel>()
    fun fastAdPass() {
        ApiClient.create(this).fastAdPass(
            RequestCallback({
                fastAdResult.value = it
            }, {
                fastAdError.value = it
            })
        )
    }

    //请求答题签到结果
    val answerSignIn = MutableLiveData<AnswerSignInBean.Result>()

    //请求答题签到结果
    val signInResult = MutableLiveData<SignInResultBean.Result>()


    //请求每日任务完成情况
    val dailyTaskResult = MutableLiveData<DailyTaskResultBean.Result>()

    val answerBack = MutableLiveData<AnswerBackBean>()
    fun requestAnswerBack() {
        ApiClient.create(this).answerBack(RequestCallback({
            answerBack.value = it
        }, {
            // Failure posts null, so observers of answerBack must treat null as a failed request
            // and not as an empty response.
            answerBack.value = null
        }))
    }


    //请求答题签到列表
    fun requestAnswerSignInList() {
        // The response from queryProfile fills answerSignIn. The failure handler is empty, so on
        // error observers are not notified and keep the old value.
        ApiClient.create(this).queryProfile(RequestCallback({
            answerSignIn.value = it
        }, {
        }))
    }

    fun requestDailyTaskFinishResult() {
        ApiClient.create(this).requestFinishDailyTask(RequestCallback({
            dailyTaskResult.value = it
        }, {
            // As with answerBack, null here means the request failed.
            dailyTaskResult.value = null
        }))
    }

     fun requestAnswerSignIn(type: String, day: String) {
        // On failure signInResult does not change, so the view gets no signal that the sign-in
        // failed.
        ApiClient.create(this).queryPairThree(type, day, RequestCallback({
            signInResult.value = it
        }, {

        }))
    }

    val openNotifyResult = MutableLiveData<BaseRequestModel>()
    fun requestOpenNotify(notifyType: String?) {
        ApiClient.create(this).openNotify(notifyType, RequestCallback({
            // The toast is shown before the value is posted, so the message appears even if
            // nothing is observing the result. On failure the server's errMsg is shown and null is
            // posted.
            ToastHelper.showToast("设置成功！")
            openNotifyResult.value = it
        }, {
            ToastHelper.showToast(it.errMsg)
            openNotifyResult.value = null
        }))
    }

}
