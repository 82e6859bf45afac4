/*
 * Serializable wrapper encoded as an object whose single field, profiles, holds the
 * ProfileRowConfigs list.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.RowConfigsWrapper")
data class RowConfigsWrapper(
    val profiles: List<ProfileRowConfigs>
)
