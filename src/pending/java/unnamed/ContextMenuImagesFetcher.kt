package unnamed

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBImages
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Helper class for fetching TMDB images for context menu display.
 */
class ContextMenuImagesFetcher(
    private val item: ContentItem,
    private val service: TMDBApiService,
    private val onImages: (ContentItem, String, TMDBImages?) -> Unit,
    private val title: String,
    private val contextMenu: ContextMenuController
) {
    /**
     * Fetches TMDB images for the current item and hands them to onImages.
     * On failure the error is logged and reported to the context menu.
     */
    suspend fun fetch() {
        try {
            // The fetch runs on the IO dispatcher. The callback and the error toast run on Main,
            // where UI work belongs.
            val tmdbImages = withContext(Dispatchers.IO) {
                FetchTmdbImages(item, service)
            }
            withContext(Dispatchers.Main) { onImages(item, title, tmdbImages) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This also catches exceptions thrown by `onImages`, which are then reported as an
            // image load failure.
            Log.e("ContextMenuHelper", "Failed to fetch TMDB images", e)
            withContext(Dispatchers.Main) { ImageLoadErrorToast(contextMenu) }
        }
    }
}
