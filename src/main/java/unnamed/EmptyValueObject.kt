package unnamed

abstract class EmptyValueObject {
    /**
     * The same instance or another EmptyValueObject is equal, and anything else is unequal.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is EmptyValueObject) {
            return true
        }
        return false
    }

    final override fun hashCode(): Int = 0

    final override fun toString(): String = "{}"
}
