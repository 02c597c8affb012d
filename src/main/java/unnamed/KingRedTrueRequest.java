/*
 * Asks NetworkClient for the right-answer red packet and passes the outcome to a ResultCallback.
 * On success it passes the data and code. On failure it passes the message and code and drops
 * isServer. KingRedFalseRequest overrides only request(), so both requests share this result
 * handling.
 */
package unnamed;

import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.common.network.NetworkClient;

/**
 * The red packet of a right answer in the idiom quiz (AnswerIdiomPresenter).
 */
public class KingRedTrueRequest implements NetworkClient.ResponseCallback<AnswerKingRedBean> {

    /**
     * Protected so that subclasses can call a different fetch method on the same client.
     */
    protected final NetworkClient client = new NetworkClient();
    private final ResultCallback<AnswerKingRedBean> callback;

    public KingRedTrueRequest(ResultCallback<AnswerKingRedBean> callback) {
        this.callback = callback;
    }

    public void request(String uid) {
        client.fetchKingRedTrue(uid, this);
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
