/*
 * Builds a non-null LayoutView from a non-null context and ColorLayoutHost.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewCreator {
    @NonNull LayoutView create(@NonNull Context context, @NonNull ColorLayoutHost host);
}
