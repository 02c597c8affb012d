package unnamed

import com.garrilix.common.bean.walk.EnvelopeWithdrawInfoBean

/**
 * Delivers envelope withdraw info, possibly null, or an error message.
 */
interface WithdrawInfoCallback {
    fun onSuccess(bean: EnvelopeWithdrawInfoBean?)
    fun onError(msg: String)
}
