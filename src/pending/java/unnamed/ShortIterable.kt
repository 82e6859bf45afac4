/*
 * Iterable of Short whose iterator runs ArrayIterators.checkArray, then throws
 * NullPointerException.
 */
package unnamed

class ShortIterable : Iterable<Short> {
    override fun iterator(): Iterator<Short> {
        ArrayIterators.checkArray()
        throw NullPointerException()
    }
}
