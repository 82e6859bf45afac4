/*
 * Closes a nullable Closeable; when a cause exists, any close failure is added to that cause as
 * suppressed.
 */
package unnamed

import java.io.Closeable

internal inline fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> Unit
    cause == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        cause.addSuppressed(closeException)
    }
}
