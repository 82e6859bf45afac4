/*
 * Data class holding a row index and a list of new items.
 */
package unnamed

data class RowAppendEvent(
        val rowIndex: Int,
        val newItems: List<Any?>
)
