/*
 * Suspending function object that takes a CoroutineScope and yields a Double.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class AsyncDoubleComputation : suspend (CoroutineScope) -> Double {
    override suspend operator fun invoke(scope: CoroutineScope): Double {
        throw NullPointerException()
    }
}
