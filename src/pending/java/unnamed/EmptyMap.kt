package unnamed

abstract class EmptyMap<K> {
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is EmptyMap<*>) {
            throw NullPointerException()
        }
        return false
    }

    final override fun hashCode(): Int = throw NullPointerException()

    /**
     * Final, so every subclass prints "{}" whatever it holds.
     */
    final override fun toString(): String = "{}"
}
