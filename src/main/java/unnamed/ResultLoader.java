/*
 * Sends query, submit and remove requests through one NetworkClient and forwards the replies to a
 * GuessIdiomPresenter. The loader passes itself as the callback for every request. Failures reach
 * the presenter's onError and non-null results its bindData. The cancel method hands off to the
 * client's cancel.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class ResultLoader implements NetworkClient.ResponseCallback<Object> {

    private NetworkClient client;
    private GuessIdiomPresenter listener;

    public ResultLoader(GuessIdiomPresenter listener) {
        this.listener = listener;
        client = new NetworkClient();
    }

    @Override
    public void onFailed(boolean Token, int errCode, String errMsg) {
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }

    @Override
    public void onSuccess(Object obj, int errCode, String errMsg) {
        // A null result is dropped, so the presenter gets neither data nor an error for it.
        if (obj != null && listener != null) {
            listener.bindData(obj);
        }
    }

    public void query(String tag) {
        if (client == null) {
            return;
        }
        client.query(tag, this);
    }

    public void submit(String tag, String answer, String productId) {
        if (client == null) {
            return;
        }
        client.submit(tag, answer, productId, this);
    }

    public void remove(String productId) {
        if (client == null) {
            return;
        }
        client.remove(productId, this);
    }

    public void cancel() {
        if (client != null) {
            client.cancel();
        }
    }
}
