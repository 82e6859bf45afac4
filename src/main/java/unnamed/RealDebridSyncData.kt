/*
 * Every field is nullable with a null default, so missing JSON keys decode to null. The fixed
 * SerialName pins the type's serial name regardless of this class's package. accessTokenSnake maps
 * to the JSON key "access_token", so payloads using that spelling decode too. fromAccount copies
 * nine account fields and leaves accessTokenSnake, type, email, premium and expiration null.
 */
package unnamed

import com.quadevex.ps.data.local.entity.RealDebridAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable snapshot of RealDebrid account data for Supabase sync.
 */
@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.RealDebridSyncData")
data class RealDebridSyncData(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val clientId: String? = null,
    val clientSecret: String? = null,
    val tokenExpiresAt: Long? = null,
    val username: String? = null,
    val accountType: String? = null,
    val premiumDaysRemaining: Int? = null,
    val expiresAt: Long? = null,
    @SerialName("access_token") val accessTokenSnake: String? = null,
    val type: String? = null,
    val email: String? = null,
    val premium: Int? = null,
    val expiration: String? = null
) {
    companion object {
        fun fromAccount(account: RealDebridAccount) = RealDebridSyncData(
            accessToken = account.accessToken,
            refreshToken = account.refreshToken,
            clientId = account.clientId,
            clientSecret = account.clientSecret,
            tokenExpiresAt = account.tokenExpiresAt,
            username = account.username,
            accountType = account.accountType,
            premiumDaysRemaining = account.premiumDaysRemaining,
            expiresAt = account.expiresAt
        )
    }
}
