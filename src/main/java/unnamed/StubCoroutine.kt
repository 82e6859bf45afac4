/*
 * Ignores its scope argument and always throws NullPointerException when called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun StubCoroutine(scope: CoroutineScope) {
    throw NullPointerException()
}
