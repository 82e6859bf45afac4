/*
 * Holds a user's settings record, which is serialized with snake_case field names. Only the user
 * id is required. Every other field defaults to null, or to zero for the sync version, when it is
 * absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Per-service data fields are plain strings. Row configs, collections, home layout and installed
 * addons are kept as raw JSON elements, whose structure this class does not fix.
 */
@Serializable
data class UserSettingsEntity(
    @SerialName("user_id")
    val userId: String,
    @SerialName("trakt_data") val traktData: String? = null,
    @SerialName("premiumize_data") val premiumizeData: String? = null,
    @SerialName("realdebrid_data") val realdebridData: String? = null,
    @SerialName("alldebrid_data") val alldebridData: String? = null,
    @SerialName("torbox_data") val torboxData: String? = null,
    @SerialName("easydebrid_data") val easydebridData: String? = null,
    @SerialName("rpdb_data") val rpdbData: String? = null,
    @SerialName("omdb_data") val omdbData: String? = null,
    @SerialName("addon_data") val addonData: String? = null,
    @SerialName("row_configs")
    val rowConfigs: JsonElement? = null,
    @SerialName("user_collections")
    val userCollections: JsonElement? = null,
    @SerialName("home_layout")
    val homeLayout: JsonElement? = null,
    @SerialName("installed_addons")
    val installedAddons: JsonElement? = null,
    @SerialName("debrid_priority_order")
    val debridPriorityOrder: String? = null,
    @SerialName("sync_version")
    val syncVersion: Long = 0,
    @SerialName("updated_at") val updatedAt: String? = null,
)
