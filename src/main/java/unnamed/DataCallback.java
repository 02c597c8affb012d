/*
 * Receives either a typed result with its code or an error message with its code.
 */
package unnamed;

public interface DataCallback<T> {
    void onSuccess(T resultBean, int code);
    void onFailed(String errorMessage, int errorCode);
}
