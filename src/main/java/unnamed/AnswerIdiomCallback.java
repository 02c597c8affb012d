/*
 * Fetches the idiom-guessing page data and relays the outcome to a DataCallback: requestIdiomPage
 * starts the call with this object as the response callback, and the handlers pass the page bean
 * or error message, with the response code, to the listener.
 */
package unnamed;

import com.garrilix.common.bean.walk.AnswerIdiomPageBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 猜成语页面数据获取
 */
public class AnswerIdiomCallback implements NetworkClient.ResponseCallback<AnswerIdiomPageBean> {

    private DataCallback<AnswerIdiomPageBean> listener;
    private NetworkClient client;

    public AnswerIdiomCallback(DataCallback<AnswerIdiomPageBean> listener) {
        this.listener = listener;
        this.client = new NetworkClient();
    }

    @Override
    public void onFailed(boolean b, int code, String msg) {
        if (listener != null) {
            listener.onFailed(msg, code);
        }
    }

    @Override
    public void onSuccess(AnswerIdiomPageBean pageBean, int code, String msg) {
        if (listener != null) {
            listener.onSuccess(pageBean, code);
        }
    }

    public void requestIdiomPage(String type) {
        if (client != null) client.fetchIdiomPage(type, this);
    }

}
