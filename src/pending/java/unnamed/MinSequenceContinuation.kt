/*
 * Walks the iterator once to find its smallest element by the comparator, or null if it is empty,
 * and then cancels the scope normally. If anything fails along the way, it cancels the scope with
 * that cause and rethrows it.
 */
package unnamed

import java.util.Comparator

private suspend fun <E> MinSequenceContinuation(
    comparator: Comparator<E>, scope: CancelableScope, iterator: ElementIterator<E>
): E? {
    val result: E?
    try {
        if (!iterator.hasNext()) {
            result = null
        } else {
            var min = iterator.next()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Only a strictly smaller element replaces min, so among equal elements the first
                // one wins.
                if (comparator.compare(min, next) > 0) {
                    min = next
                }
            }
            result = min
        }
    } catch (e: Throwable) {
        // A failure while consuming cancels the scope with that cause
        scope.cancelWithCause(e)
        throw e
    }
    scope.cancel(null)
    return result
}
