/*
 * Submits one idiom quiz answer through a NetworkClient the request owns and relays the reply to
 * the ResultCallback given at construction. Success passes on the bean and status code, and
 * failure passes on the message and code without the isServer flag.
 */
package unnamed;

import com.garrilix.common.bean.walk.AnswerIdiomAnswerBean;
import com.garrilix.common.network.NetworkClient;

/**
 * Sends the idiom quiz answer (AnswerIdiomPresenter): id names the chosen character.
 */
public class IdiomAnswerRequest implements NetworkClient.ResponseCallback<AnswerIdiomAnswerBean> {

    private final NetworkClient client = new NetworkClient();
    private final ResultCallback<AnswerIdiomAnswerBean> callback;

    public IdiomAnswerRequest(ResultCallback<AnswerIdiomAnswerBean> callback) {
        this.callback = callback;
    }

    public void request(String uid, String id, String answer) {
        client.submitIdiomAnswer(uid, id, answer, this);
    }

    @Override
    public void onSuccess(AnswerIdiomAnswerBean data, int code, String msg) {
        callback.onSuccess(data, code);
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        callback.onFailed(msg, code);
    }
}
