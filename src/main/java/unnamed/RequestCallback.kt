/*
 * Adapts two lambdas to ApiRequester.ResultCallback. Failures are shown as a toast and then
 * forwarded as a RequestFailModel, while successes pass on only the data.
 */
package unnamed

import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.helper.ToastHelper

class RequestCallback<T> (
    private val onSuccessCallback: (T) -> Unit,
    private val onFailedCallback: (RequestFailModel) -> Unit
) : ApiRequester.ResultCallback<T> {

    override fun onFailed(flag: Boolean, code: Int, message: String?) {
        // The waiting-for-processing message is forwarded but not toasted.
        if(message != "等待处理"){
            ToastHelper.showToast(message)
        }
        // A null message becomes the string "null" through toString.
        onFailedCallback(RequestFailModel(flag, code, message.toString()))
    }

    override fun onSuccess(data: T, code: Int, message: String?) {
        onSuccessCallback(data)
    }
}
