/*
 * Wraps one NetworkClient for the answer-king red request. requestData starts the fetch with this
 * object as the response callback, and the results are forwarded to the DataCallback given at
 * construction. The abnormal-state flag and the success message are dropped, and with a null
 * DataCallback the results are ignored.
 */
package unnamed;

import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.common.network.NetworkClient;

public class AnswerKingRedCallback implements NetworkClient.ResponseCallback<AnswerKingRedBean> {

    private NetworkClient network = new NetworkClient();
    private DataCallback<AnswerKingRedBean> callback;

    public AnswerKingRedCallback(DataCallback<AnswerKingRedBean> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(boolean isAbnormalHttpState, int errorCode, String errorMessage) {
        if (callback != null) {
            callback.onFailed(errorMessage, errorCode);
        }
    }

    public void requestData(String params) {
        if (network != null) {
            network.fetchAnswerKingRed(params, this);
        }
    }

    public void cancel() {
        if (network != null) {
            // Calls cancel on the same client instance that requestData used.
            network.cancel();
        }
    }

    @Override
    public void onSuccess(AnswerKingRedBean result, int code, String message) {
        if (callback != null) {
            callback.onSuccess(result, code);
        }
    }

}
