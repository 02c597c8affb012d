/*
 * Receives a progress value as a single int.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int progress);
}
