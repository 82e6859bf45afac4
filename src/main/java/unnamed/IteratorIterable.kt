/*
 * Sequence that hands out the same iterator on every call, so traversal continues.
 */
package unnamed
import kotlin.sequences.Sequence

class IteratorIterable(val iterator: Iterator<Any>) : Sequence<Any> {
    override operator fun iterator(): Iterator<Any> {
        return this.iterator
    }
}
