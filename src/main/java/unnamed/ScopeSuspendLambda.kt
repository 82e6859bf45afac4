/*
 * Suspending function that ignores its scope and always throws NullPointerException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun ScopeSuspendLambda(scope: CoroutineScope) {
    throw NullPointerException()
}
