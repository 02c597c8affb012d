/*
 * Adapts ApiRequester.ResultCallback to one lambda: success forwards only the bean, dropping
 * status and message, while failures are only logged.
 */
package unnamed

import android.util.Log

internal class CallbackObserver<T>(private val successCallback: (T) -> Unit) : ApiRequester.ResultCallback<T> {

    override fun onSuccess(bean: T, status: Int, msg: String?) {
        successCallback(bean)
    }

    override fun onFailed(serverError: Boolean, reason: Int, errorMessage: String?) {
        Log.d("serverError", "createObserver: $serverError,$reason,$errorMessage")
    }
}
