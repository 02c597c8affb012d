/*
 * Sends a new-user auth request through NetworkClient and passes its outcome to a ResultCallback.
 * Each result is tagged with request type 211.
 */
package unnamed;

import com.garrilix.walk.consdef.ModelRequestType;
import com.garrilix.common.network.NetworkClient;

public class NewUserAuthModel implements NetworkClient.ResponseCallback<Object> {

    private ResultCallback callback;
    private NetworkClient request;
    /**
     * Request type reported with every result; requestAuth sets it to 211.
     */
    private int requestType;

    public NewUserAuthModel(ResultCallback callback) {
        // result unused; the request type is set when a request is made
        ModelRequestType.NEW_USER_AUTH_MODEL.ordinal();
        this.callback = callback;
        request = new NetworkClient();
    }

    public void requestAuth(String adid, String fromVideo, String video) {
        requestType = 211;
        if (null != request) {
            // This model is the response callback, so the onFailed and onSuccess methods below
            // receive the outcome.
            request.authNewUser(adid, fromVideo, video, this);
        }
    }


    @Override
    public void onFailed(boolean isServerError, int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onFailed(errorMsg, requestType);
        }
    }

    @Override
    public void onSuccess(Object result, int status, String msg) {
        if (callback != null) {
            callback.onSuccess(result, requestType);
        }
    }
}
