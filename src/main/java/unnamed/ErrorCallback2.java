/*
 * Callback with a single method that hands an Exception to the implementer.
 */
package unnamed;

public interface ErrorCallback2 {
    void onError(Exception e);
}
