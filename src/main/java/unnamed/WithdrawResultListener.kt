/*
 * Receives a withdraw outcome as a flag plus bean, or an error message.
 */
package unnamed

import com.garrilix.common.bean.walk.EnvelopeWithdrawResultBean

interface WithdrawResultListener {
    fun onWithdrawResult(success: Boolean?, bean: EnvelopeWithdrawResultBean?)
    fun onWithdrawError(message: String)
}
