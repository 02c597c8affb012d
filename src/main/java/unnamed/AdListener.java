/*
 * Callbacks for the three ad lifecycle events: shown, closed and completed.
 */
package unnamed;

public interface AdListener {
    void onAdShow();
    void onAdClose();
    void onAdComplete();
}
