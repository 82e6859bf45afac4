/*
 * Resumes a delegate continuation with the outcome held in a CancellableTask's atomic state: a
 * failure if the state holds an exception, otherwise a success. When undispatched, the inner
 * continuation is resumed on the current thread with the coroutine's thread-context elements
 * installed. Otherwise the delegate is resumed normally.
 */
package unnamed

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun <T> CancellableTask.resumeDispatched(delegate: Continuation<T>, undispatched: Boolean) {
    val state = CancellableTask.STATE_UPDATER.get(this)
    val exception = getExceptionalResult(state)
    val result: Result<T> = if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(getSuccessfulResult(state) as T)
    }
    if (undispatched) {
        // Undispatched mode requires a DispatchedContinuation; any other delegate throws
        // ClassCastException here.
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context = continuation.context
        val oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement)
        val undispatchedResult = if (oldValue !== ThreadContextUtils.NO_THREAD_ELEMENTS_MARKER) {
            ThreadContextFactory.create(continuation, context, oldValue)
        } else {
            null // the original context element was not affected
        }
        try {
            continuation.resumeWith(result)
        }
        finally {
            // The finally block restores the previous thread context even if resumeWith throws.
            // The restore is skipped only when a record was created and reports no undispatched
            // coroutine.
            if (undispatchedResult == null || undispatchedResult.hasUndispatchedCoroutine()) {
                ThreadContextUtils.restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}
