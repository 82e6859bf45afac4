package unnamed

internal open class EmptyRange2<T : Comparable<T>> : ComparableRange<T> {
    override val start: T?
        get() = null
    override val endInclusive: T?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (other is EmptyRange2<*>) {
            // The isEmpty result is discarded, so any two EmptyRange2 instances are equal.
            if (isEmpty()) other.isEmpty()
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Empty ranges hash to -1; otherwise throws.
        if (!isEmpty()) throw NullPointerException()
        return -1
    }

    override fun toString(): String = "null..null"

}
