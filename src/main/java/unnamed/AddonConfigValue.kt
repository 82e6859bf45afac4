/*
 * A serializable pair of an addon field id and its string value, stored under an explicit serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quadevex.ps.data.supabase.models.AddonConfigValue")
data class AddonConfigValue(
    val fieldId: String,
    val value: String
)
