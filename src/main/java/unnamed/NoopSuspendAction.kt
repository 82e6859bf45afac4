/*
 * Declares a private suspending CoroutineScope extension whose body only throws
 * NullPointerException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.noopSuspendAction() {
    throw NullPointerException()
}
