package unnamed

abstract class EmptyValueObject {
    /**
     * The same instance is equal, another EmptyValueObject throws, and anything else is unequal.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is EmptyValueObject) {
            throw NullPointerException()
        }
        return false
    }

    final override fun hashCode(): Int = throw NullPointerException()

    final override fun toString(): String = "{}"
}
