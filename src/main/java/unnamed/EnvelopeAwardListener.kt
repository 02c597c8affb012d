/*
 * Receives the envelope award result bean or a failure message.
 */
package unnamed

import com.garrilix.common.bean.walk.EnvelopeAwardResultBean

interface EnvelopeAwardListener {
    fun onSuccess(bean: EnvelopeAwardResultBean?)
    fun onFail(msg: String)
}
