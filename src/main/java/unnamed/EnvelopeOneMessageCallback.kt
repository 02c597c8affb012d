/*
 * Callback pair receiving either one loaded message bean or an error message.
 */
package unnamed

import com.garrilix.common.bean.walk.EnvelopeGetOneMessageBean

interface EnvelopeOneMessageCallback {
    fun onMessageLoaded(bean: EnvelopeGetOneMessageBean)
    fun onError(message: String)
}
