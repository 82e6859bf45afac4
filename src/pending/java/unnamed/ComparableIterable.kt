/*
 * SourceIterable over Comparable<Any?> elements, usable in for loops through its iterator
 * operator.
 */
package unnamed

class ComparableIterable : SourceIterable<Comparable<Any?>> {

    override operator fun iterator(): Iterator<Comparable<Any?>> {
        SequenceUtils.toMutableList(null)
        throw NullPointerException()
    }
}
