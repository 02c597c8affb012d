/*
 * Asks the server to add doubled gold for a user and passes the answer to a DataCallback. The
 * model is its own NetworkClient callback, so requestAddGoldDouble leads to onSuccess or onFailed,
 * which log and forward to the callback when it is not null.
 */
package unnamed;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

public class AddGoldDoubleModel implements NetworkClient.ResponseCallback<GoldBean> {

    private DataCallback callback;
    private NetworkClient client;

    public AddGoldDoubleModel(DataCallback callback) {
        this.callback = callback;
        client = new NetworkClient();
    }


    @Override
    public void onFailed(boolean isServerError, int statusCode, String errorMessage) {
        LogUtil.error("AddGoldDoubleModel", "onFailed serverError = " + isServerError + " errCode = "
                + statusCode + " errMsg = " + errorMessage);
        if (callback != null) {
            callback.onFailed(errorMessage, statusCode);
        }
    }

    public void requestAddGoldDouble(String uid, String gold, String incGold) {
        if (client != null) {
            // The result comes back through this object's onSuccess or onFailed.
            client.addGoldDouble(uid, gold, incGold, this);
        }
    }

    @Override
    public void onSuccess(GoldBean goldBean, int status, String msg) {
        LogUtil.error("AddGoldDoubleModel", " status = " + status);
        // A null bean is reported to the callback as a failure, so callers always get a signal.
        if (goldBean != null) {
            if (callback != null) {
                LogUtil.error("AddGoldDoubleModel", " gold  = " + goldBean.getGold());
                callback.onSuccess(goldBean, status);
            }
        } else if (callback != null) {
            // A null message is passed on as an empty string.
            callback.onFailed(msg != null ? msg : "", status);
        }
    }


}
