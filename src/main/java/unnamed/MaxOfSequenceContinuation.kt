/*
 * Drains a channel and returns its greatest element under the comparator, or null if the channel
 * closes without elements; consume cancels the channel once the loop ends, normally or by
 * exception.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

@Suppress("UNCHECKED_CAST")
internal suspend fun <E> ReceiveChannel<E>.maxOfSequence(comparator: Comparator<E>): E? {
    return consume {
        var max: E? = null
        // found tells an empty channel apart from one whose greatest element is itself null.
        var found = false
        for (element in this) {
            if (!found) {
                max = element
                found = true
            } else {
                // Only a strictly greater element replaces max, so ties keep the earlier one.
                if (comparator.compare(max as E, element) < 0) {
                    max = element
                }
            }
        }
        if (found) max else null
    }
}
