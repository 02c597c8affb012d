/*
 * Listener that receives either an RtaIsTargetBean result or an error string.
 */
package unnamed

import com.garrilix.common.bean.RtaIsTargetBean

interface RtaCallback {
    // 成功回调
    fun onResult(result: RtaIsTargetBean)

    // 错误回调
    fun onError(error: String)
}
