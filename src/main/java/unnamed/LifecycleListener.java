/*
 * Three callbacks an implementer receives: show, hide and release.
 */
package unnamed;

public interface LifecycleListener {
    void onShow();
    void onHide();
    void onRelease();
}
