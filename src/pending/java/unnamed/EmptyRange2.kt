package unnamed

internal open class EmptyRange2<T : Comparable<T>> : ComparableRange<T> {
    override val start: T?
        get() = null
    override val endInclusive: T?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (other is EmptyRange2<*>) {
            // Any two EmptyRange2 instances are equal.
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Every EmptyRange2 hashes to -1, as an empty range does.
        return -1
    }

    override fun toString(): String = "null..null"

}
