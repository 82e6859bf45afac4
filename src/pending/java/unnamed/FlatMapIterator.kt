/*
 * Flattens a sequence by turning each outer element into an inner iterator and returning the inner
 * elements in order, skipping empty inners. hasNext and next share the state flag, so the
 * lookahead runs once per element.
 */
package unnamed

import java.util.NoSuchElementException

class FlatMapIterator(private val source: FlatMappedSequence) : Iterator<Any?> {

    private val outerIterator: Iterator<*> = source.sequence.iterator()

    private var currentIterator: Iterator<*>? = null

    // 0 = not yet known, 1 = next element ready, 2 = exhausted
    private var state = 0

    fun advanceIterator(): Boolean {
        val currentIter = currentIterator
        if (currentIter != null && currentIter.hasNext()) {
            state = 1
            return true
        }
        // Example: outer [a, b] mapping to [] and [1] skips a's empty iterator, and b's becomes
        // the current one.
        while (outerIterator.hasNext()) {
            val element = outerIterator.next()
            val iterator = source.toIterator(source.transformer(element))
            if (iterator.hasNext()) {
                currentIterator = iterator
                state = 1
                return true
            }
        }
        state = 2
        currentIterator = null
        return false
    }

    override fun hasNext(): Boolean {
        return when (state) {
            1 -> true
            2 -> false
            else -> advanceIterator()
        }
    }

    override fun next(): Any? {
        if (state == 2) {
            throw NoSuchElementException()
        } else if (state == 0 && !advanceIterator()) {
            throw NoSuchElementException()
        }

        // Reset to 0 so the next hasNext checks the inner iterator again.
        state = 0
        return currentIterator!!.next()
    }
}
