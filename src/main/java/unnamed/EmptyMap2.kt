package unnamed

abstract class EmptyMap<V> {
    fun valueFor(key: Float): Any? {
        key.hashCode()
        throw NullPointerException()
    }

    /**
     * Equal only to itself. Comparing with another EmptyMap throws, and other objects give false.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is EmptyMap<*>) throw NullPointerException()
        return false
    }

    final override fun hashCode(): Int = throw NullPointerException()
    final override fun toString(): String = "{}"
}
