/*
 * Appends the non-empty new items of a RowAppendEvent to the owner's adapter. Other values and a
 * null adapter are ignored.
 */
package unnamed

internal class FilterResultHandler(val owner: FilterOwner) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val event = p1 as? RowAppendEvent ?: return
        if (event.newItems.isNotEmpty()) owner.adapter?.appendRows(event.rowIndex, event.newItems)
    }
}
