package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row of the BuildConfig.SUPABASE_TABLE table; trakt_tokens holds the encrypted token list. */
@Serializable
data class SyncDataRow(
    @SerialName("user_id")
    val userId: String,
    @SerialName("trakt_tokens")
    val traktTokens: String? = null,
    val addons: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
)
