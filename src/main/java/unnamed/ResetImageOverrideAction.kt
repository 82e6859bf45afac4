/*
 * Suspending action that clears stored image overrides for one content item, with the kind of
 * reset picked by the type string.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import kotlinx.coroutines.CoroutineScope

private class ResetImageOverrideAction(
    val type: String,
    val repository: ContentImageOverrideRepository,
    val item: ContentItem
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Matching is exact: "all" clears every override for item.tmdbId, and any value other than
        // the three listed does nothing.
        when (type) {
            "all" -> repository.resetAllOverrides(item.tmdbId)
            "backdrop" -> repository.resetOverride(item.tmdbId, "backdrop")
            "poster" -> repository.resetOverride(item.tmdbId, "poster")
        }
    }
}
