/*
 * Adapts a NetworkClient response callback to a DataCallback. request passes the URL to the client
 * with this object as listener, and each success or failure is forwarded to the stored callback,
 * dropping the raw response string and the local-API flag.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class ApiRequestCallback implements NetworkClient.ResponseCallback<Object> {

    private NetworkClient client = new NetworkClient();
    private DataCallback<Object> callback;

    public ApiRequestCallback(DataCallback<Object> dataCallback) {

        this.callback = dataCallback;
    }

    @Override
    public void onFailed(boolean isFromLocalAPI, int code, String msg) {
        if (callback != null) {
            // The order flips here: message first, then code.
            callback.onFailed(msg, code);
        }
    }

    @Override
    public void onSuccess(Object bean, int code, String orignString) {
        if (callback != null) {
            callback.onSuccess(bean, code);
        }
    }

    public void request(String url) {
        if (client != null) {
            client.execute(url, this);
        }
    }
}
