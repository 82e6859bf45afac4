package unnamed

import java.io.Serializable

/**
 * Generic immutable container for two values.
 *
 * Fields:
 * - [first]: first value.
 * - [second]: second value.
 */
data class TwoTuple<A, B>(
    val first: A,
    val second: B,
) : Serializable {
    /**
     * Replaces the data class default, dropping field names: TwoTuple(1, "a") prints "(1, a)".
     */
    override fun toString(): String = "($first, $second)"
}
