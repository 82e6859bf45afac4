/*
 * A suspending CoroutineScope lambda, typed to return Long, that always throws
 * NullPointerException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal val longSuspendLambda: suspend CoroutineScope.() -> Long = {
    throw NullPointerException()
}
