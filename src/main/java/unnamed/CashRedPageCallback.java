/*
 * Fetches the cash red page through its own NetworkClient and passes the outcome to a
 * DataCallback. requestData registers this object as the response handler. onSuccess forwards the
 * result and code, while onFailed forwards the message and code in swapped order. The success
 * message and abnormal-state flag are not passed on.
 */
package unnamed;

import com.garrilix.common.bean.yd.CashRedPageBean;
import com.garrilix.common.network.NetworkClient;

public class CashRedPageCallback implements NetworkClient.ResponseCallback<CashRedPageBean> {

    private NetworkClient network = new NetworkClient();
    private DataCallback<CashRedPageBean> callback;

    public CashRedPageCallback(DataCallback<CashRedPageBean> callback) {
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
            network.fetchCashRedPage(params, this);
        }
    }

    public void cancel() {
        // Calls cancel on the same client instance that requestData used.
        if (network != null) {
            network.cancel();
        }
    }

    @Override
    public void onSuccess(CashRedPageBean result, int code, String message) {
        if (callback != null) {
            callback.onSuccess(result, code);
        }
    }

}
