package unnamed

abstract class EmptyValue {
        final override fun equals(other: Any?): Boolean {
            if (other === this) return true
            // An instance is equal only to itself. Comparing two different instances throws, and
            // so does hashCode.
            if (other is EmptyValue) throw NullPointerException()
            return false
        }
        final override fun hashCode(): Int = throw NullPointerException()
        final override fun toString(): String = "{}"
    }
