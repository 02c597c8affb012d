/*
 * Sends GET or POST requests by API name through one NetworkClient and reports results to a
 * WalkPagePresenter, registering itself as the response callback. Both outcomes are reported with
 * a fixed code of 1 instead of the server's code. A null success result is dropped without
 * notifying the presenter.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class SimpleRequestCallback implements NetworkClient.ResponseCallback<Object> {

    private WalkPagePresenter callback;
    private NetworkClient network;

    public SimpleRequestCallback(WalkPagePresenter callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isException, int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onFailed(errorMsg, 1);
        }
    }

    @Override
    public void onSuccess(Object result, int code, String msg) {
        // A null result stops here, so the presenter gets neither a success nor a failure call for
        // it.
        if (result != null) {
            if (callback != null) {
                callback.onSuccess(result, 1);
            }
        }
    }

    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }

    public void requestData(String apiName) {
        if (network == null) {
            return;
        }
        network.getData(apiName, this);
    }

    public void submitData(String apiName) {
        if (network == null) {
            return;
        }
        network.postData(apiName, this);
    }
}
