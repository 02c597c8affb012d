package unnamed;

import androidx.annotation.RestrictTo;

/**
 * A refresh component whose enabled state can be switched.
 */
public interface HeaderRefresher extends RefreshComponent {

    /**
     * Restricted to the library and its subclasses.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setEnabled(boolean enabled);
}
