/*
 * Sends withdraw requests through NetworkClient and relays each response to the callback given to
 * the constructor. The ResultCallback form tags results with type, which is the ordinal of
 * NEW_TI_XIAN_MODEL. The DataCallback form gets the server error code or status, plus a
 * UserWithdrawResultBean on success. Each constructor sets only one callback; the other stays null
 * and is skipped.
 */
package unnamed;

import com.garrilix.common.bean.tx.UserWithdrawResultBean;
import com.garrilix.walk.consdef.ModelRequestType;
import com.garrilix.common.network.NetworkClient;

public class   WithdrawModel implements NetworkClient.ResponseCallback<Object> {

    private ResultCallback<Object> callback;
    private DataCallback<UserWithdrawResultBean> dataCallback;
    private NetworkClient api;
    /**
     * Public and mutable, so callers can change the tag sent to ResultCallback.
     */
    public int type = ModelRequestType.NEW_TI_XIAN_MODEL.ordinal();

    public WithdrawModel(ResultCallback<Object> callback) {
        this.callback = callback;
        this.api = new NetworkClient();
    }

    /** The answer wallet's form: results carry the server's code. */
    public WithdrawModel(DataCallback<UserWithdrawResultBean> callback) {
        this.dataCallback = callback;
        this.api = new NetworkClient();
    }

    @Override
    public void onFailed(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFailed(errMsg, type);
        }
        if (dataCallback != null) {
            dataCallback.onFailed(errMsg, errCode);
        }
        LogUtil.error("TiXianModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object resultBean, int status, String msg) {
        LogUtil.error("TiXianModel", "status = " + status + " msg = " + msg);
        if (callback != null) {
            callback.onSuccess(resultBean, type);
        }
        if (dataCallback != null) {
            // The raw result is cast here, so a response of any other type throws
            // ClassCastException.
            dataCallback.onSuccess((UserWithdrawResultBean) resultBean, status);
        }
    }

    public void withdraw(String orderId, String usid, String rpt, String sign, String ts, String userId) {
        if (api != null) {
            // Both request methods register this model as the response callback.
            api.postWithdraw(orderId, usid, rpt, sign, ts, userId, this);
        }
    }

    /** The answer wallet's withdraw of one step (odd: its id) with the captcha's validate token, to pay type payType. */
    public void requestWithdraw(String uid, String odd, String captcha, String payType) {
        if (api != null) {
            api.requestWithdrawResult(uid, odd, captcha, payType, this);
        }
    }
}
