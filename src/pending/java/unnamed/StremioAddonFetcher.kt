/*
 * Fetches an addon for a fixed url through the owner's stremioAddonService.
 */
package unnamed

internal class StremioAddonFetcher(
    private val owner: AddonScreenHost,
    private val url: String
) {
    suspend fun fetchStremioAddon() = owner.stremioAddonService.fetchAddon(url)
}
