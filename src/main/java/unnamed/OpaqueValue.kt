/*
 * Any two OpaqueValue instances compare equal and share one constant hash code, and subclasses
 * cannot override these methods.
 */
package unnamed

abstract class OpaqueValue {
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is OpaqueValue) return true
        return false
    }

    final override fun hashCode(): Int = 0

    final override fun toString(): String {
        StringBuilder().append("[")
        throw NullPointerException()
    }
}
