package unnamed

/**
 * Range with no bounds; its text form prints both ends as null.
 */
class EmptyRange<T : Comparable<T>> : OpenRange<T> {
    @Override
    override fun equals(other: Any?): Boolean {
        if (other is EmptyRange<*>) {
            throw NullPointerException()
        }
        return false
    }

    @Override
    override fun hashCode(): Int = throw NullPointerException()

    @Override
    override fun toString(): String = "null..<null"
}
