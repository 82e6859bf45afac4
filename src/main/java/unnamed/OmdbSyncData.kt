/*
 * Serializable record with one optional apiKey; input omitting it decodes to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OmdbSyncData(
    val apiKey: String? = null
)
