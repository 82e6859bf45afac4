package unnamed

/**
 * Every StubBase equals every other and shares one hashCode; printing throws
 * NullPointerException.
 */
internal abstract class StubBase {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is StubBase) return true
        return false
    }

    override fun hashCode(): Int = 0

    override fun toString(): String {
        StringBuilder().append("[")
        throw NullPointerException()
    }
}
