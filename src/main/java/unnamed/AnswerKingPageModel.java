/*
 * Fetches the answer-king page for a uid through a NetworkClient the model owns and relays the
 * result to the DataCallback given at construction. The model itself serves as that request's
 * response callback.
 */
package unnamed;

import com.garrilix.common.bean.walk.AnswerKingPageBean;
import com.garrilix.common.network.NetworkClient;

/**
 * The answer-king page: the user's current question (AnswerKingPresenter).
 */
public class AnswerKingPageModel implements NetworkClient.ResponseCallback<AnswerKingPageBean> {

    private final NetworkClient client = new NetworkClient();
    private final DataCallback<AnswerKingPageBean> callback;

    public AnswerKingPageModel(DataCallback<AnswerKingPageBean> callback) {
        this.callback = callback;
    }

    public void load(String uid) {
        client.fetchAnswerKingPage(uid, this);
    }

    public void cancel() {
        client.cancel();
    }

    @Override
    public void onSuccess(AnswerKingPageBean data, int code, String msg) {
        callback.onSuccess(data, code);
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        // The isServer flag stops here, so only the message and status code go on to the callback.
        callback.onFailed(msg, code);
    }
}
