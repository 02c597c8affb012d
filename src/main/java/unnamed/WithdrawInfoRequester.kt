/*
 * Fetches withdraw info for a hongbao_id through a NetworkClient, acting as its own response
 * callback. Success logs the status and message, then passes the possibly null bean to the
 * WithdrawInfoCallback. Failure passes only errMsg, then logs the server flag and code.
 */
package unnamed

import com.garrilix.common.bean.walk.EnvelopeWithdrawInfoBean
import com.garrilix.common.network.NetworkClient

class WithdrawInfoRequester(private var listener: WithdrawInfoCallback) :
    NetworkClient.ResponseCallback<EnvelopeWithdrawInfoBean> {
    private val tag = WithdrawInfoRequester::class.java.simpleName
    private var apiClient = NetworkClient()
    fun requestWithdrawInfo(hongbao_id: String) {
        apiClient.getWithdrawInfo(hongbao_id, this)
    }

    override fun onSuccess(bean: EnvelopeWithdrawInfoBean?, status: Int, msg: String?) {
        LogUtil.error(tag, "status = $status msg = $msg")
        listener.onSuccess(bean)
    }

    override fun onFailed(serverError: Boolean, reason: Int, errMsg: String) {
        listener.onError(errMsg)
        LogUtil.error(tag, "serverError = $serverError errCode = $reason errMsg = $errMsg")

    }
}
