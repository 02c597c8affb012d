/*
 * Reports a result of type T with a message, or a failure message.
 */
package unnamed;

public interface ResultCallback2<T> {

    void onSuccess(T t, String msg);

    void onFail(String msg);
}
