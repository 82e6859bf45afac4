/*
 * Wraps a string whose value alone decides equality and hashing.
 */
package unnamed

@ApiMarker3
class Columns(val value: String) {
    override fun equals(other: Any?): Boolean = other is Columns && other.value == value

    /**
     * Equal values give equal hash codes, matching equals.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Columns(value=$value)"

    class BuilderScope
}
