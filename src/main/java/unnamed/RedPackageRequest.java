/*
 * Sends one network post for a user id and token, acting as its own response callback. Failures
 * are relayed to the DataCallback as message and code, and successes as bean and code. With a null
 * DataCallback the request still runs but reports nothing.
 */
package unnamed;

import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.network.NetworkClient;

public class RedPackageRequest implements NetworkClient.ResponseCallback<RedPackageBean> {
    private NetworkClient network;
    private DataCallback<RedPackageBean> callback;

    public RedPackageRequest(DataCallback<RedPackageBean> callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean readCache, int code, String msg) {
        if (callback != null) {
            callback.onFailed(msg, code);
        }
    }

    @Override
    public void onSuccess(RedPackageBean redPackageBean, int code, String msg) {
        if (callback != null) {
            callback.onSuccess(redPackageBean, code);
        }
    }

    public void requestRedPackage(String uid, String token) {
        if (network != null) {
            network.post(uid, token, this);
        }
    }
}
