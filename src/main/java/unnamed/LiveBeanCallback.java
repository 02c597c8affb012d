/*
 * Fetches live data for the given rid through NetworkClient and passes the outcome to the
 * DataCallback given at construction. The object itself serves as the client's response callback.
 */
package unnamed;

import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 直播数据
 */
public class LiveBeanCallback implements NetworkClient.ResponseCallback<LiveBean> {

    private DataCallback<LiveBean> listener;

    private NetworkClient client;

    public LiveBeanCallback(DataCallback<LiveBean> callback) {
        this.listener = callback;
        client = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isFailed, int code, String msg) {
        // Only the message and code go on, in that order; the isFailed flag is dropped.
        if (listener != null) {
            listener.onFailed(msg, code);
        }
    }

    @Override
    public void onSuccess(LiveBean originData, int status, String message) {
        if (listener != null) {
            // The server's message text is not passed to the listener.
            listener.onSuccess(originData, status);
        }
    }

    /**
     * 获取直播数据
     */
    public void requestLive(String rid) {
        if (client != null) {
            client.getLive(rid, this);
        }
    }
}
