package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Scoped coroutine that treats child-cancellation signals as handled and cancels itself on any other child failure. */
internal class ExceptionAwareContinuation<T>(delegate: Continuation<T>, context: CoroutineContext) :
    ScopedCoroutine<T>(delegate, context) {
    /**
     * A ChildCancelledSignal reports the child as handled without cancelling this coroutine. Any
     * other cause returns cancelImpl's result.
     */
    override fun childCancelled(cause: Throwable): Boolean {
        // Child-cancellation signals are not failures of this coroutine
        return if (cause is ChildCancelledSignal) {
            true
        } else {
            cancelImpl(cause)
        }
    }
}
