package unnamed

/**
 * Only identity equality works; comparing distinct instances, hashing or printing throws
 * NullPointerException.
 */
internal abstract class StubBase {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is StubBase) throw NullPointerException()
        return false
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String {
        StringBuilder().append("[")
        throw NullPointerException()
    }
}
