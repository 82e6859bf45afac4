/*
 * A char iterator in which hasNext always throws NullPointerException, and nextChar raises the
 * position by one and then throws the same exception.
 */
package unnamed

import java.util.NoSuchElementException

internal class IndexedCharIterator : CharIterator() {
    /**
     * Counts calls to nextChar; each call adds one before the method throws.
     */
    private var position = 0

    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun nextChar(): Char {
        try {
            position++
        } catch (e: ArrayIndexOutOfBoundsException) {
            position--
            throw NoSuchElementException(e.message)
        }
        throw NullPointerException()
    }
}
