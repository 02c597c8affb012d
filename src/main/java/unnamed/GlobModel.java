/*
 * Requests GlobBean data for a user and passes it to a DataCallback. The model is its own
 * NetworkClient callback, so requestGlob leads to onSuccess or onFailed, and both forward only
 * when the callback is not null.
 */
package unnamed;

import com.garrilix.common.bean.walk.GlobBean;
import com.garrilix.common.network.NetworkClient;

public class GlobModel implements NetworkClient.ResponseCallback<GlobBean> {

    private DataCallback callback;
    private NetworkClient client;

    public GlobModel(DataCallback callback) {
        this.callback = callback;
        client = new NetworkClient();
    }


    @Override
    public void onFailed(boolean isServerError, int statusCode, String errorMessage) {
        if (callback != null) {
            callback.onFailed(errorMessage, statusCode);
        }
    }

    public void requestGlob(String uid) {
        if (client != null) {
            // The answer comes back through this object's onSuccess or onFailed.
            client.requestGlob(uid, this);
        }
    }

    @Override
    public void onSuccess(GlobBean globBean, int status, String msg) {
        // A null bean is reported to the callback as an error.
        if (globBean == null) {
            if (callback != null) {
                // The message is passed on as it is, even when null.
                callback.onFailed(msg, status);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(globBean,status);
        }
    }
}
