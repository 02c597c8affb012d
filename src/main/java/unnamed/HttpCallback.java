/*
 * Callback taking a code and a message, with one method for results and one for failures.
 */
package unnamed;

public interface HttpCallback {
    void onResult(int code, String message);
    void onFail(int code, String message);
}
