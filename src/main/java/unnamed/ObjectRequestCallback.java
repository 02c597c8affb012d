/*
 * Posts raw data to a given URL and router, then relays the untyped response to a DataCallback;
 * both handlers report the request code set by requestData in place of the server code.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class ObjectRequestCallback implements NetworkClient.ResponseCallback<Object> {

    private DataCallback listener;
    /**
     * Zero until requestData runs.
     */
    private int requestCode;
    private NetworkClient client;

    public ObjectRequestCallback(DataCallback listener){
        this.listener = listener;
        this.client = new NetworkClient();
    }

    @Override
    public void onFailed(boolean b, int code, String msg) {
        if (listener != null) {
            listener.onFailed(msg, requestCode);
        }
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        if (listener != null) {
            listener.onSuccess(data, requestCode);
        }
    }

    public void requestData(String url, String data, String router){
        this.requestCode = 211;
        if (client != null) client.postData(url, data, router, this);
    }
}
