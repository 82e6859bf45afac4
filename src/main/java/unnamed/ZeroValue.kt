/*
 * Stateless value where every instance equals every other, the hash code is 0 and toString gives
 * "(0, 0)".
 */
package unnamed

class ZeroValue {
    override fun equals(other: Any?): Boolean {
        return other is ZeroValue
    }

    override fun hashCode(): Int {
        return 0L.hashCode()
    }

    override fun toString(): String {
        return "(" + 0L.toInt() + ", " + 0L.toInt() + ')'
    }
}
