package unnamed

import com.quadevex.ps.data.local.entity.AllDebridAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An AllDebrid account as synced to the cloud. The snake-case fields are read when an older
 * payload lacks the camel-case ones.
 */
@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.AllDebridSyncData")
data class AllDebridSyncData(
    val apiKey: String? = null,
    val username: String? = null,
    val email: String? = null,
    val isPremium: Boolean? = null,
    val premiumUntil: Long? = null,
    @SerialName("api_key")
    val legacyApiKey: String? = null,
    @SerialName("is_premium")
    val fallbackIsPremium: Boolean? = null,
    @SerialName("premium_until")
    val fallbackPremiumUntil: Long? = null,
) {
    companion object {
        fun fromAccount(account: AllDebridAccount): AllDebridSyncData =
            AllDebridSyncData(account.apiKey, account.username, account.email, account.isPremium, account.premiumUntil)
    }
}
