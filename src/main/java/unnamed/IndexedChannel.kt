/*
 * A Sequence that can also hand out another sequence for each integer index.
 */
package unnamed

import kotlin.sequences.Sequence

interface IndexedChannel<T>: Sequence<T> {
    fun channelAt(index: Int): Sequence<*>
}
