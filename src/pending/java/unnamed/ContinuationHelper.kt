/*
 * Starts a coroutine by resuming its intercepted continuation with Unit through DispatchHelper, so
 * it runs on its dispatcher. Any throwable is reported to the completion and then rethrown.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

object ContinuationHelper {
    @JvmStatic
    fun startCoroutineSafely(continuation: Continuation<Unit>, coroutineScope: CoroutineCompletion<Unit>) {
        try {
            val interceptedContinuation = continuation.intercepted()
            DispatchHelper.resumeCancellable(Unit, interceptedContinuation)
        } catch (e: Throwable) {
            // Reporting first lets the awaiting completion fail while the caller still sees the
            // exception.
            coroutineScope.resumeWithException(e)
            throw e
        }
    }
}
