/*
 * Requests an envelope award through a NetworkClient that each instance creates for itself. The
 * class is its own response callback and forwards the bean or the error message to the listener.
 * Failures and successes are both logged at error level.
 */
package unnamed

import com.garrilix.common.bean.walk.EnvelopeAwardResultBean
import com.garrilix.common.network.NetworkClient

class EnvelopeAwardRequest(private val listener: EnvelopeAwardListener) :
    NetworkClient.ResponseCallback<EnvelopeAwardResultBean> {

    private val tag = EnvelopeAwardRequest::class.java.simpleName
    private val httpClient = NetworkClient()

    override fun onFailed(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onFail(errMsg)
        LogUtil.error(tag, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }

    override fun onSuccess(bean: EnvelopeAwardResultBean?, status: Int, msg: String?) {
        LogUtil.error(tag, "status = $status msg = $msg")
        listener.onSuccess(bean)
    }

    fun requestEnvelopeAward() {
        // Passes this object as the callback, so results come back through its onSuccess and
        // onFailed overrides.
        httpClient.requestEnvelopeAward(this)
    }

}
