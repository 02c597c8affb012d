/*
 * Closes a nullable resource; if a cause is pending, a close failure is attached to it as
 * suppressed instead of thrown.
 */
package unnamed

import java.io.Closeable

public fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            @Suppress("DEPRECATION")
            cause.addSuppressed(closeException)
        }
}
