/*
 * Suspends the caller for timeMillis milliseconds. It wraps the intercepted continuation in a
 * CancellableResumable, sets it up, and hands it to the context's DelayScheduler to resume later.
 * It returns whatever getResult gives back to the suspension primitive.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        val cancellable = CancellableResumable<Unit>(1, ContinuationSupport.intercepted(continuation))
        cancellable.setUp()
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            cancellable.executionContext.delay.scheduleResume(timeMillis, cancellable)
        }
        cancellable.getResult()
    }
}

/**
 * Uses the context's interceptor only if it implements DelayScheduler. If there is no interceptor,
 * or it does not implement DelayScheduler, DefaultDelayScheduler.instance is used.
 */
val ExecutionContext.delay: DelayScheduler get() = get(Interceptor.Key) as? DelayScheduler ?: DefaultDelayScheduler.instance
