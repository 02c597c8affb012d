/*
 * Requests the user's wallet through a NetworkClient and passes the outcome on to a DataCallback.
 * The HTTP-error flag is dropped, and on success so is the message.
 */
package unnamed;

import com.garrilix.common.bean.tx.UserWalletBean;
import com.garrilix.common.network.NetworkClient;

public class UserWalletListener implements NetworkClient.ResponseCallback<UserWalletBean> {
    private NetworkClient client;

    private DataCallback<UserWalletBean> callback;

    public UserWalletListener(DataCallback<UserWalletBean> callback) {
        this.callback = callback;
        client = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isHttpError, int statusCode, String errorMsg) {
        if (callback != null) {
            callback.onFailed(errorMsg, statusCode);
        }
    }

    @Override
    public void onSuccess(UserWalletBean result, int statusCode, String errorMsg) {
        if (callback != null) {
            callback.onSuccess(result, statusCode);
        }
    }

    /**
     * Registers this object as the response callback. If callback is null, results are silently
     * discarded.
     */
    public void execute() {
        if (client != null) {
            client.requestUserWallet(this);
        }
    }
}
