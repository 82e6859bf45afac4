/*
 * A us3 subclass usable as a function that returns the given iterable's own iterator.
 */
package unnamed

private class IterableIteratorFunction protected constructor() :
    us3(0, null, null, null, 0), (Iterable<Any?>) -> Iterator<Any?> {
    override fun invoke(iterable: Iterable<Any?>): Iterator<Any?> {
        return iterable.iterator()
    }
}
