/*
 * Callback pair receiving either a loaded ad-type bean or an error message.
 */
package unnamed

import com.garrilix.common.bean.cddn.EnvelopeGetAdTypeBean

interface AdTypeCallback {
    fun onAdTypeLoaded(bean: EnvelopeGetAdTypeBean)
    fun onError(message: String)
}
