/*
 * Fetches circle-lottery page data for a user through NetworkClient and passes the outcome to a
 * LotteryCallback, tagging both success and error with code 1. cancel stops a pending request.
 */
package unnamed;

import android.os.Bundle;

import com.garrilix.common.bean.walk.CircleLotteryPageData;
import com.garrilix.common.network.NetworkClient;

public class CircleLotteryPresenter implements NetworkClient.ResponseCallback<CircleLotteryPageData> {

    private NetworkClient api;

    private LotteryCallback callback;

    public CircleLotteryPresenter(LotteryCallback callback) {
        this.callback = callback;
        this.api = new NetworkClient();
    }

    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onFailed(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(errMsg, 1);
        }
    }

    public void onDestroy() {

    }


    public void cancel() {
        if (api != null) {
            api.cancel();
        }
    }

    public void fetchCircleLottery(String uid) {
        if (api != null) {
            api.getCircleLottery(uid, this);
        }
    }

    @Override
    public void onSuccess(CircleLotteryPageData resultBean, int status, String msg) {
        // A null bean on success triggers neither onSuccess nor onError, so in that case the
        // callback hears nothing.
        if (resultBean == null) {
            return;
        }
        if (callback != null) {
            callback.onSuccess(resultBean, 1);
        }
    }

}
