/*
 * Abstract base whose instances all equal each other, hash to 0 and print as {}, while valueFor
 * throws NullPointerException.
 */
package unnamed

abstract class EmptyMap<V> {
    fun valueFor(key: Float): Any? {
        key.hashCode()
        throw NullPointerException()
    }

    /**
     * Equal to any EmptyMap; other objects give false.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is EmptyMap<*>) return true
        return false
    }

    final override fun hashCode(): Int = 0
    final override fun toString(): String = "{}"
}
