/*
 * A stateless value type: any two instances are equal, every instance hashes to 0, and toString
 * returns one fixed text.
 */
package unnamed

class LeaveCustomAudience {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveCustomAudience) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "LeaveCustomAudience: buyer=null, name=null"
    }
}
