/*
 * Creates a non-null Toggleable for a given context and ColorLayoutHost parent.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface LoaderFactory {

    @NonNull
    Toggleable create(@NonNull Context context, @NonNull ColorLayoutHost parent);
}
