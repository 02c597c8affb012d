package unnamed

import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.network.NetworkClient

/**
 * Asks whether the user is an RTA target; the answer (or the failure message) goes to the callback.
 */
class RtaTargetModel(private val callback: RtaCallback) : NetworkClient.ResponseCallback<RtaIsTargetBean> {

    private val requestHelper = NetworkClient()

    fun request() {
        requestHelper.isRtaTarget(UidManager.getInstance().uid, this)
    }

    override fun onSuccess(data: RtaIsTargetBean?, code: Int, msg: String?) {
        callback.onResult(data ?: RtaIsTargetBean())
    }

    override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
        callback.onError(msg ?: "")
    }
}
