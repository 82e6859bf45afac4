/*
 * Range whose bounds cannot be read: both accessors throw NullPointerException, while isEmpty
 * defers to the shared default check.
 */
package unnamed

class EmptyComparableRange : ComparableRange<Comparable<Any>> {
    override val start: Comparable<Any>
        get() {
            throw NullPointerException()
        }
    override val endInclusive: Comparable<Any>
        get() {
            throw NullPointerException()
        }

    override val isEmpty: Boolean
        get() = ComparableRange.DefaultComparableRange.isEmptyRange(this)
}
