/*
 * Runs a two-step verification through NetworkClient, sending both calls with the current user id
 * from UidManager and acting as their response callback. startVerify asks for verification data,
 * and submitVerify sends the check and validate values back. Each result is logged, then forwarded
 * to the DataCallback with the server status; the response message itself is dropped.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

/**
 * 易盾二次验证接口调用
 */
public class YiDunVerifyModel implements NetworkClient.ResponseCallback<Object> {

    private DataCallback<Object> listener;

    private NetworkClient client;

    public YiDunVerifyModel(DataCallback<Object> callback) {
        this.listener = callback;
        client = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isFailed, int code, String msg) {
        LogUtil.error("YiDunVerifyModel", "onFailed serverError = " + isFailed + " errCode = " + code + " errMsg = " + msg);
        if (listener != null) {
            listener.onFailed(msg, code);
        }
    }

    @Override
    public void onSuccess(Object originData, int status, String message) {
        LogUtil.error("YiDunVerify Model", " status = " + status);
        if (listener != null) {
            listener.onSuccess(originData, status);
        }
    }

    /**
     * 获取二次验证信息
     */
    public void startVerify() {
        // If no client exists the request is skipped without notice, though the constructor always
        // creates one.
        if (client != null) {
            client.verify(UidManager.getInstance().getUid(), this);
        }
    }

    /**
     * 提交验证信息
     *
     * @param check     校验
     * @param validate  校验
     */
    public void submitVerify(String check, String validate) {
        if (client != null) {
            client.submitCaptcha(UidManager.getInstance().getUid(), check, validate, this);
        }
    }
}
