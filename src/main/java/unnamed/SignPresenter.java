/*
 * Posts a sign-in request for a user and type through NetworkClient and reports the result to a
 * DataCallback. The server status is passed on success and the error code on failure. ClickGuard
 * filters repeated taps before any request is sent.
 */
package unnamed;

import com.garrilix.common.bean.yd.CashRedVideoSignBean;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.common.utils.ClickGuard;

public class SignPresenter implements NetworkClient.ResponseCallback<CashRedVideoSignBean> {

    private NetworkClient api;
    private DataCallback<CashRedVideoSignBean> callback;

    public SignPresenter(DataCallback<CashRedVideoSignBean> callback) {
        this.api = new NetworkClient();
        this.callback = callback;
    }

    @Override
    public void onFailed(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFailed(errMsg, errCode);
        }
    }

    /**
     * 签到
     */
    public void submitSign(String uid, int type) {
        if (api != null) {
            // A click that ClickGuard rejects is dropped silently, with no callback.
            if (!ClickGuard.allowActionClick()) {
                return;
            }
            api.postSign(uid, type, this);
        }
    }

    public void cancel() {
        if (api != null) {
            api.cancel();
        }
    }

    @Override
    public void onSuccess(CashRedVideoSignBean resultBean, int status, String msg) {
        if (callback != null) {
            callback.onSuccess(resultBean, status);
        }
    }
}
