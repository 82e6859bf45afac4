package unnamed

abstract class EmptyRange4 {

    final override fun equals(
            other: Any?
    ): Boolean {
        if (other is EmptyRange4) {
            // the index range is empty, so any two instances are equal
            val range = 0 until 0
            if (range.first <= range.last) {
                TODO()
            }
            return true
        }
        return false
    }

    /**
     * Returns a constant because equals treats every EmptyRange4 as equal. toString always gives
     * "[]".
     */
    final override fun hashCode(): Int {
        return 0
    }

    final override fun toString(): String {
        return buildString {
            append("[")
            append("]")
        }
    }
}
