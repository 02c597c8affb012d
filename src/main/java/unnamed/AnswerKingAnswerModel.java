/*
 * Submits an answer-king answer for one question through a NetworkClient the model owns and relays
 * the outcome to the DataCallback given at construction. The model serves as the request's
 * response callback. Success passes on the bean and status code, and failure passes on the message
 * and code.
 */
package unnamed;

import com.garrilix.common.bean.walk.AnswerKingAnswerBean;
import com.garrilix.common.network.NetworkClient;

/**
 * Sends the answer-king answer for a question id (AnswerKingPresenter).
 */
public class AnswerKingAnswerModel implements NetworkClient.ResponseCallback<AnswerKingAnswerBean> {

    private final NetworkClient client = new NetworkClient();
    private final DataCallback<AnswerKingAnswerBean> callback;

    public AnswerKingAnswerModel(DataCallback<AnswerKingAnswerBean> callback) {
        this.callback = callback;
    }

    public void load(String uid, String id, String answer) {
        client.submitAnswerKing(uid, id, answer, this);
    }

    /**
     * Cancelling goes only to this model's own client.
     */
    public void cancel() {
        client.cancel();
    }

    @Override
    public void onSuccess(AnswerKingAnswerBean data, int code, String msg) {
        callback.onSuccess(data, code);
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        callback.onFailed(msg, code);
    }
}
