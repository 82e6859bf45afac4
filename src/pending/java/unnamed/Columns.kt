package unnamed

@ApiMarker3
class Columns {
    /**
     * Any two Columns instances compare equal because there is no state to compare.
     */
    override fun equals(other: Any?): Boolean = other is Columns

    override fun hashCode(): Int = 0

    /**
     * Returns this fixed text whatever the instance.
     */
    override fun toString(): String = "Columns(value=null)"

    class BuilderScope
}
