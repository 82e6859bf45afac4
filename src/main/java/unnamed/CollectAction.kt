/*
 * Declares a private suspending CoroutineScope extension that throws NullPointerException every
 * time it is called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.collectAction() {
    throw NullPointerException()
}
