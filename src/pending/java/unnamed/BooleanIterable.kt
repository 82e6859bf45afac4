/*
 * Iterable of Boolean values whose iterator() first calls IteratorSupport.begin().
 */
package unnamed

class BooleanIterable : Iterable<Boolean> {
    override fun iterator(): Iterator<Boolean> {
        IteratorSupport.begin()
        throw NullPointerException()
    }
}
