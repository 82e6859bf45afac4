/*
 * Iterable whose iterator() always throws NullPointerException instead of returning an iterator.
 */
package unnamed

class EmptyIterable : Iterable<Any> {
    override fun iterator(): Iterator<Any> = throw NullPointerException()
}
