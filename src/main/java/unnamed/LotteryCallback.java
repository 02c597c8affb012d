package unnamed;

/**
 * Receiver of the circle-lottery requests (CircleLotteryPresenter, CircleLotteryCallback): the page data or draw
 * result with its request type, an error message with its request type, and an expired login (code 302).
 */
public interface LotteryCallback {

    void onSuccess(Object data, int type);

    void onError(String message, int type);

    void onLoginExpired();
}
