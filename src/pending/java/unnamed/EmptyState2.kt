/*
 * Cancellable state with no item list and only an active flag, printed as Empty{Active} or
 * Empty{New}.
 */
package unnamed

internal class EmptyState2(
    override val isActive: Boolean

) : Cancellable {
    override val list: ItemList?
        get() = null

    override fun toString(): String = buildString {
        val state = if (isActive) "Active" else "New"
        append("Empty{")
        append(state)
        append('}')
    }
}
