/*
 * An OpenRange with no bounds: every EmptyRange equals every other and prints as null..<null.
 */
package unnamed

class EmptyRange<T : Comparable<T>> : OpenRange<T> {
    @Override
    override fun equals(other: Any?): Boolean {
        if (other is EmptyRange<*>) {
            return true
        }
        return false
    }

    /**
     * A constant 0 agrees with equals, which treats all instances as equal.
     */
    @Override
    override fun hashCode(): Int = 0

    @Override
    override fun toString(): String = "null..<null"
}
