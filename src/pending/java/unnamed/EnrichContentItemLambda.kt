/*
 * Enriches one item, records it in HeroExtrasLoader's shared lookup maps, then passes it to the
 * callback on the main thread. A null fetch result ends the job quietly, and ordinary exceptions
 * are logged and swallowed, so the callback runs only after a successful fetch.
 */
package unnamed

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.AddonMetadataClient
import com.quadevex.ps.data.remote.api.TMDBApiService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine lambda that enriches one [ContentItem] with full TMDB metadata,
 * caches it and hands the result to [callback] on the main dispatcher.
 */
internal class EnrichContentItemLambda(
    private val item: ContentItem,
    private val service: TMDBApiService,
    private val client: AddonMetadataClient,
    private val callback: (ContentItem) -> Unit,
) {
    suspend operator fun invoke() {
        try {
            val enriched = HeroExtrasLoader.fetchEnrichedItem(item, service, client) ?: return
            // Only positive TMDB ids are cached; an item with id 0 still reaches the callback.
            if (enriched.tmdbId > 0) {
                HeroExtrasLoader.itemsByTmdbId[enriched.tmdbId] = enriched
                val imdbId = item.imdbId
                if (!imdbId.isNullOrBlank()) {
                    HeroExtrasLoader.tmdbIdsByImdbId[item.imdbId] = enriched.tmdbId
                }
            }
            withContext(Dispatchers.Main) { callback(enriched) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the generic catch below does not swallow it.
            throw e
        } catch (e: Exception) {
            Log.w("HeroExtrasLoader", "Enrichment failed for '${item.title}': ${e.message}")
        }
    }
}
