/*
 * Runs a suspend block at once on the calling thread with coroutine as its continuation, and turns
 * its outcome into a plain return value, the suspension marker or a thrown exception.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

fun <T> runUndispatched(
    coroutine: CoroutineFrame<T>,
    receiver: CoroutineFrame<*>,
    block: suspend CoroutineFrame<*>.() -> T
): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as (CoroutineFrame<*>, Continuation<T>) -> Any?).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        Failure(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // Children still running keep the coroutine open, so this returns the suspension marker.
    if (state === CompletionState.waitingChildren) return COROUTINE_SUSPENDED
    if (state is Failure) throw state.cause
    return CompletionState.unbox(state)
}
