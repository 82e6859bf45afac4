package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.getPreferredLogoUrl
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Starts the fetch of a hero card's title logo from TMDB's images for the phone home carousel. */
object HeroJobLauncher {
    /**
     * Cancels [currentJob], then looks up the item's logo on [scope]. Only a found logo calls
     * [onUpdated], with the item carrying it; a failed lookup leaves the card as it is.
     */
    fun launchLogoFetch(
        scope: CoroutineScope,
        currentJob: Job?,
        item: ContentItem,
        tmdbApiService: TMDBApiService,
        rateLimiter: RateLimiter?,
        onUpdated: (ContentItem) -> Unit,
    ): Job {
        currentJob?.cancel()
        return scope.launch {
            val logoUrl = try {
                withContext(Dispatchers.IO) {
                    rateLimiter?.acquire()
                    fetchTmdbImages(item, tmdbApiService).getPreferredLogoUrl()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.w("HeroJobLauncher", "Logo fetch failed for ${item.title}: ${e.message}")
                null
            }
            if (!logoUrl.isNullOrBlank()) onUpdated(item.copy(logoUrl = logoUrl))
        }
    }
}
