/*
 * Notified with a code and message on error, or with no arguments on cancel.
 */
package unnamed;

public interface ErrorCallback {
    void onError(int code, String message);
    void onCancel();
}
