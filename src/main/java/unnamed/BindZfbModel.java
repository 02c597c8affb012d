/*
 * Sends bind-related network requests and passes each response on to a listener. start records the
 * scene and then sends a request, bind sends the same request again, and requestAuth sends an auth
 * code with two handle strings. Every call registers this object as its callback, so onSuccess
 * tells the responses apart by payload type: a ZfbAuthBean goes to onAuthInfo, and any other
 * payload reports onBindSuccess with the most recently stored scene.
 */
package unnamed;

import com.garrilix.common.bean.walk.ZfbAuthBean;
import com.garrilix.common.event.BindZfbEvent;
import com.garrilix.common.network.NetworkClient;

public class BindZfbModel implements NetworkClient.ResponseCallback<Object> {
    private NetworkClient network = new NetworkClient();
    private BindZfbListener listener;
    private Enum<BindZfbEvent.BindZfbScene> scene;

    public BindZfbModel(BindZfbListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailed(boolean serverError, int errCode, String errMsg) {
        LogUtil.error("BindZfbModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
        // A null listener drops the error after it is logged.
        if (listener != null) {
            listener.showError(errMsg);
        }
    }

    @Override
    public void onSuccess(Object o, int status, String msg) {
        LogUtil.error("BindZfbModel", "status = " + status + " msg = " + msg);
        if (o instanceof ZfbAuthBean) {
            if (listener != null) {
                listener.onAuthInfo((ZfbAuthBean) o);
            }
        } else {
            LogUtil.error("BindZfbModel", "绑定支付宝");
            if (listener != null) {
                // The scene is whatever start last stored; it is null if only bind or requestAuth
                // ran before this response.
                listener.onBindSuccess(scene);
            }
        }
    }

    /**
     * 开始向服务器请求数据
     */
    public void start(Enum<BindZfbEvent.BindZfbScene> scene) {
        this.scene = scene;
        if (this.network != null) {
            this.network.request(this);
        }
    }

    public void requestAuth(String authCode, String beforeHandle, String afterHandle) {
        if (this.network != null) {
            this.network.sendAuth(authCode, beforeHandle, afterHandle, this);
        }
    }

    public void bind(){
        if (this.network != null) {
            this.network.request(this);
        }
    }

}
