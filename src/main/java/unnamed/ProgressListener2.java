/*
 * Single-method callback that receives progress as an integer percentage.
 */
package unnamed;

public interface ProgressListener2 {
    void onProgress(int percentage);
}
