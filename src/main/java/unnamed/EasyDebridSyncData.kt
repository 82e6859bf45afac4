package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An EasyDebrid account as synced to the cloud; paidUntil is in epoch seconds. The snake-case
 * fields are read when an older payload lacks the camel-case ones.
 */
@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.EasyDebridSyncData")
data class EasyDebridSyncData(
    val apiKey: String? = null,
    val paidUntil: Long? = null,
    val userId: String? = null,
    @SerialName("api_key")
    val legacyApiKey: String? = null,
    @SerialName("paid_until")
    val fallbackPaidUntil: Long? = null,
)
