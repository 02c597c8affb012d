/*
 * Sends a circle lottery request through NetworkClient and passes the result to a LotteryCallback;
 * this object is itself the response callback.
 */
package unnamed;

import com.garrilix.common.bean.walk.CircleLotteryResultData;
import com.garrilix.common.network.NetworkClient;

public class CircleLotteryCallback implements NetworkClient.ResponseCallback<CircleLotteryResultData> {

    /**
     * May be null. Each result method checks it and then does nothing.
     */
    private LotteryCallback listener;
    private NetworkClient networkRequest;

    public CircleLotteryCallback(LotteryCallback listener) {
        this.listener = listener;
        networkRequest = new NetworkClient();
    }

    @Override
    public void onFailed(boolean fromCache, int code, String message) {
        if (listener == null) {
            return;
        }
        // Code 302 first reports an expired login, then still falls through to onError.
        if(code == 302){
            listener.onLoginExpired();
        }
        listener.onError(message,1);
    }

    public void loadData(final String params) {
        if (networkRequest != null) {
            networkRequest.sendRequest(params, this);
        }
    }

    @Override
    public void onSuccess(CircleLotteryResultData result, int code, String message) {
        // A null result produces no callback at all, neither success nor error.
        if (result != null && listener != null) {
            listener.onSuccess(result,1);
        }
    }

    /**
     * Cancels through the NetworkClient created in the constructor.
     */
    public void cancel() {
        if (networkRequest != null) {
            networkRequest.cancel();
        }
    }

    public void release() {

    }
}
