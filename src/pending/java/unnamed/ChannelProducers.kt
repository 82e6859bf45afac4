package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Suspends until this producer is closed and then runs [block]; [block] also runs when the wait fails.
 */
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // Only the producer's own job may wait here
    if (coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
    // block runs exactly once, whether the wait ends normally or throws, for example on
    // cancellation.
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = ResumableContinuation<Unit>(1, uCont.intercepted())
            // Cancellable, so cancelling the producer job ends the wait with an exception.
            cont.initCancellability()
            // Resumes the suspended caller once the channel is closed.
            invokeOnClose {
                cont.resume(Unit)
            }
            cont.getResult()
        }
    } catch (e: Throwable) {
        block()
        // Rethrown after block so cancellation still reaches the caller.
        throw e
    }
    block()
}

/**
 * Starts a producer coroutine and returns the channel it sends to.
 *
 * @param context additional to [CoroutineScope.coroutineContext] context of the coroutine.
 * @param capacity capacity of the channel's buffer.
 * @param onBufferOverflow configures an action on buffer overflow.
 */
fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    start: CoroutineStart,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // The returned coroutine wraps this channel and serves as the receive side.
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel, true, true)
    // The coroutine is also the receiver, so block runs with it as ProducerScope.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * @param capacity capacity of the channel's buffer (no buffer by default).
 */
fun <E> CoroutineScope.produceChannel(
    capacity: Int = 0,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> =
    produceChannel(EmptyCoroutineContext, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, block)
