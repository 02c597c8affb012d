/*
 * Requests red-package data for a source with a given request body and relays the result to a
 * DataCallback, passing the bean or error message with the response code; this object is itself
 * the response callback given to NetworkClient.
 */
package unnamed;

import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.network.NetworkClient;

public class RedPackageCallback implements NetworkClient.ResponseCallback<RedPackageBean> {

    private DataCallback<RedPackageBean> listener;
    private NetworkClient client;

    public RedPackageCallback(DataCallback<RedPackageBean> listener) {
        this.listener = listener;
        this.client = new NetworkClient();
    }

    @Override
    public void onFailed(boolean b, int code, String msg) {
        if (listener != null) {
            listener.onFailed(msg, code);
        }
    }

    @Override
    public void onSuccess(RedPackageBean pageBean, int code, String msg) {
        if (listener != null) {
            listener.onSuccess(pageBean, code);
        }
    }

    public void requestRedPackage(String source, String requestBody) {
        if (client != null) client.fetchRedPackage(source, requestBody, this);
    }

}
