/*
 * Iterable whose iterator() never returns: it calls unsupported, then throws.
 */
package unnamed

class EmptySourceIterable : SourceIterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        unsupported(null)
        throw NullPointerException()
    }
}
