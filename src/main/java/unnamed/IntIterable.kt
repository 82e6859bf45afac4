/*
 * A Sequence of Int values, read through the iterator it supplies.
 */
package unnamed

class IntIterable : Sequence<Int> {
    override fun iterator(): Iterator<Int> {
        throw NullPointerException()
    }
}
