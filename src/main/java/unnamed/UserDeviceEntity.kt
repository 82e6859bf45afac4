/*
 * Serializable record of a user's device that maps snake_case keys like user_id to camelCase
 * properties; absent id and last_active decode as null, absent is_active as true.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.UserDeviceEntity")
data class UserDeviceEntity(
    val id: String? = null,
    @SerialName("user_id")
    val userId: String,
    @SerialName("device_identifier")
    val deviceIdentifier: String,
    @SerialName("device_name")
    val deviceName: String,
    @SerialName("is_active")
    val isActive: Boolean = true,
    @SerialName("last_active")
    val lastActiveAt: String? = null
)
