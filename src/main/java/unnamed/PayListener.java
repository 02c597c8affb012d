package unnamed;

/** Outcome of a payment started through PayHelper: the message to show and where it came from (1 EventBus, 2 PayTask). */
public interface PayListener {
    void onPaySuccess(String msg, int status);

    void onPayFailed(String msg, int status);

    /** The payment was cancelled. */
    void onPayError(String msg, int status);
}
