/*
 * Callback that receives three int values in a single call.
 */
package unnamed;

public interface ThreeIntCallback {
    void onValues(int value1, int value2, int value3);
}
