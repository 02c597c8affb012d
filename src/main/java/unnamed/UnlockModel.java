/*
 * Sends an unlock request for a product and ad through a NetworkClient and relays the outcome to a
 * ResultCallback, logging both failures and successes.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class UnlockModel implements NetworkClient.ResponseCallback {
    private NetworkClient client = new NetworkClient();
    private ResultCallback callback;

    public UnlockModel(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(boolean Token, int errCode, String errMsg) {
        if (callback != null) {
            // The callback takes the message first and the code second, the reverse of this
            // method's parameters.
            callback.onFailed(errMsg, errCode);
        }
        LogUtil.error("UnLockModel", "serverError = " + Token + " errCode = " + errCode + " errMsg = " + errMsg);

    }

    @Override
    public void onSuccess(Object obj, int errCode, String errMsg) {
        // On success errCode carries the server status, which is passed on as the callback's code.
        LogUtil.error("UnLockModel", "status = " + errCode + " msg = " + errMsg);
        if (callback != null) {
            callback.onSuccess(obj, errCode);
        }
    }

    public void unlock(String productId, String adId) {
        if (client != null) {
            client.unlock(productId, adId, this);
        }
    }
}
