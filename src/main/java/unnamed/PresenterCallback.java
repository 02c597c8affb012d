package unnamed;

/**
 * Result or error of a model's request, with the request type that tells the caller's requests apart.
 */
public interface PresenterCallback<T> {
    void onSuccess(T data, int type);

    void onFailed(String msg, int type);
}
