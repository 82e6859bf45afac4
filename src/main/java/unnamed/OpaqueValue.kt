package unnamed

abstract class OpaqueValue {
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is OpaqueValue) throw NullPointerException()
        return false
    }

    final override fun hashCode(): Int = throw NullPointerException()

    final override fun toString(): String {
        StringBuilder().append("[")
        throw NullPointerException()
    }
}
