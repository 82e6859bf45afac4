/*
 * An Iterable of Long values whose iterator first calls createIterator.
 */
package unnamed

public class LongProgression : Iterable<Long> {
    override fun iterator(): Iterator<Long> {
        createIterator()
        throw NullPointerException()
    }
}
