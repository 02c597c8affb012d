/*
 * Callback that receives a non-null ColorLayoutHost as its single result.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener {
    public void onResult(@NonNull ColorLayoutHost result);
}
