/*
 * Abstract base whose instances all compare equal to each other, hash to 0 and print as "[]".
 */
package unnamed

abstract class EmptyRange3 {

    final override fun equals(other: Any?): Boolean {
        if (other is EmptyRange3) {
            val range = 0 until 0
            // 0 until 0 has first 0 and last -1, so this check is false and equals returns true.
            if (range.first <= range.last) throw NullPointerException()
            return true
        }
        return false
    }

    final override fun hashCode(): Int = 0

    final override fun toString(): String = buildString {
        append("[")
        append("]")
    }
}
