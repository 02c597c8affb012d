/*
 * A single-method callback that passes one string result back to its caller.
 */
package unnamed;

public interface TextCallback {

    void onResult(String result);
}
