/*
 * Holds display data for one debrid service card and its action callback.
 */
package unnamed

data class DebridCardItem(
    val serviceId: String,
    val name: String,
    val icon: String,
    val colorRes: Int,
    val connected: Boolean,
    val userName: String?,
    val daysRemaining: Int?,
    val onAction: () -> Unit,
)
