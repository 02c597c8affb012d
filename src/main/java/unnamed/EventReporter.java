package unnamed;

import com.garrilix.common.network.NetworkClient;

/**
 * Reports a passed YiDun captcha of a withdraw (its validate token and captcha id) to the server; the answer
 * (YiDunVerifyBean) goes to the callback. stop() drops the answer of a report still on its way.
 */
public class EventReporter implements NetworkClient.ResponseCallback<Object> {
    private final ResultCallback<Object> callback;
    private final NetworkClient client = new NetworkClient();
    private boolean stopped;

    public EventReporter(ResultCallback<Object> callback) {
        this.callback = callback;
    }

    public void report(String validate, String captchaId) {
        stopped = false;
        client.submitVerify(UidManager.getInstance().getUid(), validate, captchaId, this);
    }

    public void stop() {
        stopped = true;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        if (!stopped) callback.onSuccess(data, code);
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        if (!stopped) callback.onFailed(msg, code);
    }
}
