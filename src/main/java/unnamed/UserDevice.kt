/*
 * One device entry for an account; only id may be null.
 */
package unnamed

data class UserDevice(
    val id: String?,
    val deviceName: String,
    val deviceIdentifier: String,
    val lastActiveAt: Long,
    val isCurrentDevice: Boolean
)
