/*
 * Serializable snapshot of an account's credentials that can be decoded from both camelCase and
 * snake_case key styles; fromAccount fills it from a local PremiumizeAccount entity.
 */
package unnamed

import com.quadevex.ps.data.local.entity.PremiumizeAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.PremiumizeSyncData")
data class PremiumizeSyncData(
    val apiKey: String? = null,
    val accessToken: String? = null,
    val customerId: String? = null,
    val username: String? = null,
    val type: String = "apikey",
    val accountStatus: String? = null,
    val expiresAt: Long? = null,
    // snake_case fields
    @SerialName("access_token")
    val accessTokenSnake: String? = null,
    @SerialName("customer_id")
    val customerIdSnake: String? = null,
    @SerialName("premium_until")
    val premiumUntil: Long? = null,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
) {
    companion object {
        /**
         * Copies only the camelCase fields, so accessTokenSnake, customerIdSnake, premiumUntil and
         * refreshToken stay null; type is "oauth" whenever accessToken is non-null, so an account
         * with a token gets "oauth" and one with only an apiKey gets "apikey".
         */
        fun fromAccount(account: PremiumizeAccount): PremiumizeSyncData {
            return PremiumizeSyncData(
                apiKey = account.apiKey,
                accessToken = account.accessToken,
                customerId = account.customerId,
                username = account.username,
                type = if (account.accessToken != null) "oauth" else "apikey",
                accountStatus = account.accountStatus,
                expiresAt = account.expiresAt
            )
        }
    }
}
