/*
 * Walks the sequence inside a FilteredSequence lazily and yields only the items whose predicate
 * result equals sendWhen. The next match is found once and cached in nextState and nextItem.
 * Repeated hasNext calls therefore never use up items.
 */
package unnamed

import java.util.NoSuchElementException

class FilteredIterator<T>(private val sequence: FilteredSequence<T>) : Iterator<T> {
    private val iterator: Iterator<T> = sequence.sequence.iterator()
    private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: T? = null
    private fun advance() {
        while (iterator.hasNext()) {
            val item = iterator.next()
            // When sendWhen is false, this keeps the items that the predicate rejects.
            if (sequence.predicate.invoke(item) == sequence.sendWhen) {
                nextItem = item
                nextState = 1
                return
            }
        }
        nextState = 0
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            advance()
        }
        return nextState == 1
    }

    override fun next(): T {
        if (nextState == -1) {
            advance()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        // A stored null is a valid item when T is nullable; nextState, not nextItem, tells whether
        // an item is ready.
        val result: T? = nextItem
        nextItem = null
        nextState = -1
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
