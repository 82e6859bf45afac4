package unnamed

abstract class EmptyValue {
        final override fun equals(other: Any?): Boolean {
            if (other === this) return true
            // Holds no state, so every EmptyValue equals every other and shares one hashCode.
            if (other is EmptyValue) return true
            return false
        }
        final override fun hashCode(): Int = 0
        final override fun toString(): String = "{}"
    }
