/*
 * Wraps an array as an Iterable whose iterator comes from Iterators2.arrayIterator.
 */
package unnamed

@Internal
class ObjectArray(val elements: Array<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = Iterators2.arrayIterator(elements)
}
