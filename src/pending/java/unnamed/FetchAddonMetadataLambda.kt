/*
 * Suspending wrapper that passes metadata, type and configuration straight to the addon metadata
 * client.
 */
package unnamed

import com.quadevex.ps.data.remote.AddonMetadataClient

suspend fun fetchAddonMetadata(
    client: AddonMetadataClient,
    metadata: String,
    type: String,
    configuration: String,
): StremioMeta = client.fetchMetadata(metadata, type, configuration)
