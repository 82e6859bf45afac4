/*
 * Fetches one season's details on the IO dispatcher and then hands its episodes, sorted by
 * EpisodeNumberComparator5, to the selection dialog. Any exception along the way is logged and
 * answered with an empty list, so the dialog still gets a result when loading fails.
 */
package unnamed

import android.util.Log
import com.quadevex.ps.data.model.tmdb.TMDBSeasonDetails
import com.quadevex.ps.ui.player.VideoPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EpisodeLoader(
    private val callback: EpisodeSelectionDialog,
    private val activity: VideoPlayerActivity,
    private val seasonNumber: Int,
) {


    suspend fun load() {
        try {
            val season: TMDBSeasonDetails = withContext(Dispatchers.IO) {
                val fetchBlock = SeasonFetchBlock(activity, seasonNumber); fetchBlock()
            }
            // This runs back on the caller's context after withContext. A null episode list
            // becomes an empty one.
            val episodes = season.episodes?.sortedWith(EpisodeNumberComparator5()) ?: emptyList()
            callback.setEpisodes(episodes)
        } catch (e: Exception) {
            Log.e("VideoPlayerActivity", "Failed to load episodes", e)
            callback.setEpisodes(emptyList())
        }
    }

}
