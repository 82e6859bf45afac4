package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ----- Models -----
@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.DeviceAuthCode")
data class DeviceAuthCode(
    val id: String? = null,
    val code: String,
    @SerialName("device_identifier") val deviceIdentifier: String,
    @SerialName("device_name") val deviceName: String,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    val status: String = "pending",
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null
)
