/*
 * Wraps a NetworkClient for the lucky flop page's two requests and serves as the callback for
 * both. Their replies therefore share one path to the PresenterCallback, and nothing in a reply
 * marks which request it answers.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

/**
 * Requests of the lucky flop page: its flop data and the card turn. Both answers reach the one
 * PresenterCallback with the server's status.
 */
public class DataRequester implements NetworkClient.ResponseCallback<Object> {

    private PresenterCallback<Object> callback;
    private NetworkClient network;

    public DataRequester(PresenterCallback<Object> callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        if (callback != null) {
            callback.onFailed(msg, code);
        }
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // A success with null data is dropped before it reaches the callback, so the presenter
        // then hears neither success nor failure for that request.
        if (data != null && callback != null) {
            callback.onSuccess(data, code);
        }
    }

    public void request(String token) {
        if (network != null) {
            network.requestLuckyFlop(token, this);
        }
    }

    public void requestShare(String token) {
        if (network != null) {
            network.requestLuckyFlopShare(token, this);
        }
    }

    /**
     * Cancelling goes to the shared client, which covers both request kinds made through this
     * requester.
     */
    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }
}
