/*
 * Serializable pairing of a profile slug, written as profile_slug, with the row sync data for that
 * profile.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.ProfileRowConfigs")
data class ProfileRowConfigs(
    @SerialName("profile_slug") val profileSlug: String,
    val rows: List<RowConfigSyncData>,
)
