/*
 * Serializable sync snapshot of a TorBoxAccount. fromAccount copies the account's key, email and
 * plan details into it. The token, type, premium, download total and creation fields stay at their
 * null defaults unless they come from decoded JSON.
 */
package unnamed

import com.quadevex.ps.data.local.entity.TorBoxAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps the serialized type name the same wherever this class's package
 * moves.
 */
@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.TorBoxSyncData")
data class TorBoxSyncData
    constructor(
        val apiKey: String? = null,
        val email: String? = null,
        val plan: Int = 0,
        val planName: String? = null,
        val expiresAt: String? = null,
        @SerialName("access_token")
        val accessTokenSnake: String? = null,
        val type: String? = null,
        val premium: Boolean? = null,
        @SerialName("total_downloaded")
        val totalDownloaded: Long? = null,
        @SerialName("created_at")
        val createdAt: String? = null,
    ) {
    companion object {
        /**
         * Only apiKey, email, plan, planName and expiresAt are copied from the account; the
         * remaining five properties keep their defaults.
         */
        fun fromAccount(account: TorBoxAccount): TorBoxSyncData =
            TorBoxSyncData(
                apiKey = account.apiKey,
                email = account.email,
                plan = account.plan,
                planName = account.planName,
                expiresAt = account.expiresAt,
            )
    }
}
