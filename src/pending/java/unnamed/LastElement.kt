package unnamed

import java.util.NoSuchElementException
import kotlinx.coroutines.channels.ChannelIterator

/**
 * Returns the last element.
 * Throws an exception if the channel is empty.
 */
suspend fun <E> lastElement(iterator: ChannelIterator<E>, scope: CancelableScope): E {
    val last = try {
        // An empty channel throws here, and the catch cancels scope with that exception as cause.
        if (!iterator.hasNext()) throw NoSuchElementException("ReceiveChannel is empty.")
        var current = iterator.next()
        while (iterator.hasNext()) {
            current = iterator.next()
        }
        current
    } catch (e: Throwable) {
        closeWithFailure(scope, e)
        throw e
    }
    // Success also cancels the scope, with no cause.
    scope.cancel(null)
    return last
}
