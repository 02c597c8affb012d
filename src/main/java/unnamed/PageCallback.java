package unnamed;

/**
 * The gold-reward widget's calls back to its presenter: onResume when a full cycle is clicked (fetch the
 * reward), onReset when the reward dialog has gone.
 */
public interface PageCallback {
    void onResume();

    void onReset();
}
