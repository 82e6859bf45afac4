package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Cancels [channel] after its consumer stopped. A [CancellationException] [cause] is used
 * as it is; any other cause, or none, is wrapped into a new [CancellationException].
 */
internal fun closeWithFailure(channel: CancelableScope, cause: Throwable?) {
    // An existing CancellationException is reused, so a cancellation is never wrapped a second
    // time.
    val cancellation = cause as? CancellationException
        ?: CancellationException(
            "Channel was consumed, consumer had failed", cause
        )

    channel.cancel(cancellation)
}

/**
 * Sends every element of [channel] to [destination] and returns [destination].
 * The channel is cancelled afterwards; if iterating or sending fails, it is cancelled
 * with the failure as cause and the failure is rethrown.
 */
internal suspend fun <E> consumeAll(channel: CancelableScope, destination: FlowCollector3<E>): FlowCollector3<E> {
    try {
        for (element in channel) {
            destination.send(element)
        }
    } catch (e: Throwable) {
        // Cancel with the failure as cause so the producer sees why consumption stopped, then
        // rethrow.
        closeWithFailure(channel, e)
        throw e
    }

    // Normal completion cancels the channel with no cause.
    channel.cancel(null)
    return destination
}

/**
 * Tries to hand [element] to [channel] without suspending; if that fails,
 * runs a [WrappedSuspendCall] for it in a blocking way.
 */
internal fun runCollect(channel: ResultBox, element: Any?) {
    val result = channel.trySend(element)
    // Only a failed non-suspending send falls back to the blocking path below.
    if (result !is SendResult.Failed) {
        return
    }
    CoroutineBuilders.runBlockingWith(EmptyCoroutineContext, WrappedSuspendCall(channel, element, null))
}
