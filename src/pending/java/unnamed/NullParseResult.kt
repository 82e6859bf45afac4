package unnamed

@ApiMarker3
class NullParseResult {

    /**
     * All instances compare equal.
     */
    override fun equals(other: Any?): Boolean = other is NullParseResult

    // the wrapped value is always null, so every instance shares one hash code
    override fun hashCode(): Int = 0

    override fun toString(): String = "ParseResult(value=null)"
}
