/*
 * Serializable copy of a Trakt account that converts to and from the TraktAccount entity, with a
 * fixed serial name so moving or renaming the class keeps its encoded type name.
 */
package unnamed

import com.quadevex.ps.data.local.entity.TraktAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Trakt sync data for synchronization to Supabase.
 */
@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.TraktSyncData")
data class TraktSyncData(
    val accessToken: String,
    val refreshToken: String?,
    val userSlug: String,
    val userName: String?,
    val avatarResourceId: Int?,
    val expiresAt: Long,
    val isActive: Boolean = false,
    val syncedAt: Long = System.currentTimeMillis(),
) {

    companion object {
        /**
         * Copies each field across, and a null lastSyncAt becomes the current time, so syncedAt
         * always holds a value.
         */
        fun fromEntity(entity: TraktAccount): TraktSyncData {
            return TraktSyncData(
                accessToken = entity.accessToken,
                refreshToken = entity.refreshToken,
                userSlug = entity.userSlug,
                userName = entity.userName,
                avatarResourceId = entity.avatarResourceId,
                expiresAt = entity.expiresAt,
                isActive = entity.isActive,
                syncedAt = entity.lastSyncAt ?: System.currentTimeMillis(),
            )
        }
    }

    fun toTraktAccount(): TraktAccount {
        // tokenType and scope are not kept in this class, so every rebuilt entity gets Bearer and
        // public.
        return TraktAccount(
            userSlug = userSlug,
            userName = userName,
            accessToken = accessToken,
            refreshToken = refreshToken,
            tokenType = "Bearer",
            scope = "public",
            expiresAt = expiresAt,
            lastSyncAt = syncedAt,
            isActive = isActive,
            avatarResourceId = avatarResourceId,
        )
    }
}
