/*
 * Holds a column and value compared with the fixed j03.EQ operator. Equality uses column and value
 * only, and because operator never varies, a hashCode that includes it stays consistent with
 * equals.
 */
package unnamed

class FilterOperation(val column: String, val value: String,) {

    val operator: j03
        get() = j03.EQ

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FilterOperation) {
            return false
        }
        return column == other.column && value == other.value
    }

    override fun hashCode(): Int {
        return (column.hashCode() * 31 + operator.hashCode()) * 31 + value.hashCode()
    }

    override fun toString(): String {
        return "FilterOperation(column=$column, operator=$operator, value=$value)"
    }
}
