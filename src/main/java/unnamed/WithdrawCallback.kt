package unnamed

import com.garrilix.common.bean.walk.WithdrawResult

/**
 * Receives the withdrawal result, possibly null, or a failure message.
 */
interface WithdrawCallback {
    fun onSuccess(result: WithdrawResult?)
    fun onFail(msg: String)
}
