/*
 * Sends verification requests through its own NetworkClient, passing itself as the response
 * callback, and forwards each result to the DataCallback listener, which may be null. Both
 * requests carry the uid from UidManager.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class YiDunVerifier implements NetworkClient.ResponseCallback<Object> {

    private DataCallback<Object> listener;
    private NetworkClient network;

    public YiDunVerifier(DataCallback<Object> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isServerCode, int errCode, String errMsg) {
        LogUtil.error("YiDunVerifyModel", "onFailed serverError = " + isServerCode + " errCode = " + errCode + " errMsg = " + errMsg);
        if (listener != null) {
            // The listener receives the message before the code, the reverse of this method's
            // parameter order.
            listener.onFailed(errMsg, errCode);
        }
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        LogUtil.error("YiDunVerify Model", " status = " + code);
        if (listener != null) {
            listener.onSuccess(data, code);
        }
    }

    public void verify() {
        if (network != null)
            network.sendVerify(UidManager.getInstance().getUid(), this);
    }

    /**
     * Sends the passed version and uid alongside the UidManager uid.
     */
    public void verifyWithParams(String version, String uid) {
        if (network != null)
            network.sendVerifyWithParams(UidManager.getInstance().getUid(), version, uid, this);
    }
}
