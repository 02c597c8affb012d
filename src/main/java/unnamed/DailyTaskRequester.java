/*
 * Requests the finish-daily-task call through a NetworkClient created in the constructor and acts
 * as that client's response callback, relaying each outcome to a DataCallback. On failure only the
 * message and error code are passed on, dropping the HTTP-error flag. On success the result and
 * code are passed on and the message is dropped. A null DataCallback turns both outcomes into
 * no-ops.
 */
package unnamed;

import com.garrilix.common.bean.qcjb.DailyTaskResultBean;
import com.garrilix.common.network.NetworkClient;

public class DailyTaskRequester implements NetworkClient.ResponseCallback<DailyTaskResultBean.Result> {
    private DataCallback<DailyTaskResultBean.Result> callback;
    private NetworkClient requestClient;

    public DailyTaskRequester(DataCallback<DailyTaskResultBean.Result> callback) {
        this.callback = callback;
        requestClient = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isHttpError, int errorCode, String message) {
        DataCallback<DailyTaskResultBean.Result> callback = this.callback;
        if (callback != null) {
            callback.onFailed(message, errorCode);
        }
    }

    @Override
    public void onSuccess(DailyTaskResultBean.Result result, int errorCode, String message) {
        DataCallback<DailyTaskResultBean.Result> callback = this.callback;
        if (callback != null) {
            callback.onSuccess(result, errorCode);
        }
    }

    public void loadDailyTask() {
        if (requestClient != null) {
            requestClient.requestFinishDailyTask(this);
        }
    }
}
