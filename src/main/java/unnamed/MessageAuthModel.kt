package unnamed

import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType

/**
 * One-tap login check of the user (quick login); the answer reaches the presenter tagged loginType.
 */
class MessageAuthModel(private val listener: PresenterCallback<Any>) : NetworkClient.ResponseCallback<Any> {

    val loginType = ModelRequestType.NEW_USER_AUTH_MODEL.ordinal
    private val requestHelper = NetworkClient()

    fun requestLogin(uid: String, page_from: String?, action: String?) {
        requestHelper.requestQuickLogin(uid, page_from, action, this)
    }

    override fun onSuccess(data: Any?, code: Int, msg: String?) {
        listener.onSuccess(data, loginType)
    }

    override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
        listener.onFailed(msg, loginType)
    }
}
