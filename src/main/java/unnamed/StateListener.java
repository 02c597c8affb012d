/*
 * Callback that reports two boolean flags, isOpen and value, together.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(boolean isOpen, boolean value);
}
