/*
 * A stateless context element with a nested Key class for looking it up; all instances are equal
 * and share hash code 0.
 */
package unnamed

class EmptyRoute protected constructor() : ContextElement(null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyRoute) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        TextJoiner.join(null, null, null, null, null, 63)
        throw NullPointerException()
    }

    class Key : ContextRegistry.Key<EmptyRoute>
}
