/*
 * Sends a WeChat binding request built from a WechatBean through NetworkClient and relays the
 * outcome to an HttpCallback. Both failures and successes are logged at error level under the tag
 * BindWXModel.
 */
package unnamed;

import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.network.NetworkClient;

public class WechatBindModel implements NetworkClient.ResponseCallback {
    private NetworkClient request = new NetworkClient();
    private HttpCallback listener;

    public WechatBindModel(HttpCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onFailed(boolean isServerError, int errorCode, String errorMsg) {
        if (listener != null) {
            // The listener gets the numeric code and the message; isServerError only reaches the
            // log.
            listener.onFail(errorCode, errorMsg);
        }
        LogUtil.error("BindWXModel", "serverError = " + isServerError + " errCode = " + errorCode + " errMsg = " + errorMsg);
    }

    @Override
    public void onSuccess(Object result, int status, String msg) {
        LogUtil.error("BindWXModel", "status = " + status + " msg = " + msg);
        if (listener != null) {
            listener.onResult(status, msg);
        }
    }

    public void bindWechat(String token, WechatBean bean) {
        if (null != request) {
            // The bean's fields go out in a fixed order. Sex 2 is sent as 女 (female), and every
            // other value, including an unset one, as 男 (male).
            request.bindWechat(token, bean.getUnionid(), bean.getOpenid(), bean.getNickname(),
                    bean.getHeadimgurl(), (bean.getSex() == 2 ? "女" : "男"),
                    bean.getProvince(), bean.getCity(), this);
        }
    }
}
