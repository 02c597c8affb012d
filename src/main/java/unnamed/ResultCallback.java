/*
 * Redeclares DataCallback's two methods with renamed parameters and adds nothing new.
 */
package unnamed;

public interface ResultCallback<T> extends DataCallback<T> {
    void onSuccess( T result, int code);
    void onFailed(String message, int code);
}
