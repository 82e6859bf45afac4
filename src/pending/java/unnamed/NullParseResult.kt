package unnamed

@ApiMarker3
class NullParseResult {

    /**
     * All instances compare equal.
     */
    override fun equals(other: Any?): Boolean = other is NullParseResult

    // the wrapped value is always null, so hashing it fails
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "ParseResult(value=null)"
}
