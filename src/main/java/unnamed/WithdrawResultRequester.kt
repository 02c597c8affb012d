/*
 * Submits a withdrawal with money, type, withdraw_id, prepay and pay_type through a NetworkClient,
 * acting as its own response callback. Every successful response reports true and the possibly
 * null bean to the WithdrawResultListener regardless of status, so this class never sends false or
 * null as the flag. Failures forward only errMsg.
 */
package unnamed

import com.garrilix.common.bean.walk.EnvelopeWithdrawResultBean
import com.garrilix.common.network.NetworkClient

class WithdrawResultRequester(private var listener: WithdrawResultListener) :
    NetworkClient.ResponseCallback<EnvelopeWithdrawResultBean> {
    private val tag = WithdrawResultRequester::class.java.simpleName
    private var apiClient = NetworkClient()
    fun requestWithdraw(money: String, type: String, withdraw_id: String, prepay: String,pay_type:String) {
        apiClient.submitWithdraw(money, type, withdraw_id, prepay,pay_type, this)
    }

    override fun onSuccess(bean: EnvelopeWithdrawResultBean?, status: Int, msg: String?) {
        LogUtil.error(tag, "status = $status msg = $msg")
        listener.onWithdrawResult(true, bean)
    }

    override fun onFailed(serverError: Boolean, reason: Int, errMsg: String) {
        listener.onWithdrawError(errMsg)
        LogUtil.error(tag, "serverError = $serverError errCode = $reason errMsg = $errMsg")

    }
}
