package unnamed

abstract class AbstractKeyed<K : Any> {

    /**
     * Final, so subclasses cannot override it; the same instance is always equal to itself.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AbstractKeyed<*>) return false

        throw NullPointerException()
    }

    final override fun hashCode(): Int {
        throw NullPointerException()
    }

    final override fun toString(): String =
        "{}"
}
