package com.garrilix.cddn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.cddn.DailyTaskBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.GameTaskViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback
import unnamed.UidManager

/**
 * The daily task page's requests (TaskFragment): the task list, taking a rule task on, the task withdraw and the
 * phone and captcha checks it may need.
 */
class TaskViewModel : BaseViewModel() {

    /** The task list as page state: the list, no tasks, or the failure message. */
    val dailyTaskLiveData = MutableLiveData<GameTaskViewModel<DailyTaskBean>>()

    /** true once the server took on the rule task asked for in queryRuleStatus. */
    val alipayBindLiveData = MutableLiveData<Boolean>()

    val phoneVerifyLiveData = MutableLiveData<Boolean>()

    val captchaVerifyLiveData = MutableLiveData<YiDunVerifyBean.Result>()

    val captchaErrorLiveData = MutableLiveData<YiDunVerifyErrorBean.Result>()

    /** The answer of each withdraw step; null when the server refused it. */
    val withdrawLiveData = MutableLiveData<WithdrawResult?>()

    fun loadDailyTasks() {
        ApiClient.create(this).dailyTaskList(RequestCallback(onSuccessCallback = {
            dailyTaskLiveData.value =
                if (it?.list.isNullOrEmpty()) GameTaskViewModel.emptyState(it) else GameTaskViewModel.success(it)
        }, onFailedCallback = {
            dailyTaskLiveData.value = GameTaskViewModel.error(it.errMsg)
        }))
    }

    fun queryRuleStatus(ruleId: String) {
        ApiClient.create(this).dailyTaskStart(ruleId, RequestCallback(onSuccessCallback = {
            alipayBindLiveData.value = true
        }, onFailedCallback = {
            alipayBindLiveData.value = false
        }))
    }

    /** step "1" starts the withdraw, "2" completes it. */
    fun submitWithdraw(payType: String, step: String, ruleId: String, money: String) {
        ApiClient.create(this).dailyTaskWithdraw(payType, step, ruleId, money, RequestCallback(onSuccessCallback = {
            withdrawLiveData.value = it
        }, onFailedCallback = {
            withdrawLiveData.value = null
        }))
    }

    fun verifyPhone(token: String, accessCode: String) {
        ApiClient.create(this).submitThree(UidManager.getInstance().getUid(), token, accessCode, RequestCallback(onSuccessCallback = {
            phoneVerifyLiveData.value = true
        }, onFailedCallback = {
            phoneVerifyLiveData.value = false
        }))
    }

    fun verifyCaptcha(validate: String, captchaId: String) {
        ApiClient.create(this).submitTriple(UidManager.getInstance().getUid(), validate, captchaId, RequestCallback(onSuccessCallback = {
            captchaVerifyLiveData.value = it
        }, onFailedCallback = {}))
    }

    /** Reports a failed captcha; the answer says whether the captcha ran out for today. */
    fun refreshCaptcha() {
        ApiClient.create(this).queryMessages(RequestCallback(onSuccessCallback = {
            captchaErrorLiveData.value = it
        }, onFailedCallback = {}))
    }
}
