/*
 * Requests the answer-king double red packet for a uid through the model's own NetworkClient and
 * hands the reply to the DataCallback. The model is the response callback and turns both outcomes
 * into the callback's (data, code) and (message, code) forms.
 */
package unnamed;

import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.common.network.NetworkClient;

/**
 * The answer-king red packet taken at double value (AnswerKingPresenter).
 */
public class AnswerKingRedModel implements NetworkClient.ResponseCallback<AnswerKingRedBean> {

    private final NetworkClient client = new NetworkClient();
    private final DataCallback<AnswerKingRedBean> callback;

    public AnswerKingRedModel(DataCallback<AnswerKingRedBean> callback) {
        this.callback = callback;
    }

    public void load(String uid) {
        client.fetchAnswerKingDoubleRed(uid, this);
    }

    public void cancel() {
        client.cancel();
    }

    @Override
    public void onSuccess(AnswerKingRedBean data, int code, String msg) {
        callback.onSuccess(data, code);
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        callback.onFailed(msg, code);
    }
}
