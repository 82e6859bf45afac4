package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for RPDB sync data stored in Supabase.
 */
@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.RpdbSyncData")
data class RpdbSyncData(
    val apiKey: String? = null,
    val posterType: String = "poster-default",
    @SerialName("access_token")
    val accessTokenSnake: String? = null,
    val type: String? = null
)
