/*
 * Holds a show id, season and episode as a suspend callback. When run, it asks the owner's Trakt
 * sync repository to mark that episode watched and returns the repository's Boolean result,
 * ignoring the scope.
 */
package unnamed

import com.quadevex.ps.data.repository.TraktSyncRepository
import kotlinx.coroutines.CoroutineScope

internal class MarkEpisodeWatchedLambda(
    private val owner: EpisodeSyncController,
    private val showId: Int,
    private val season: Int,
    private val episode: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val repository: TraktSyncRepository = owner.traktSyncRepository
        return repository.markEpisodeWatched(showId, season, episode)
    }
}
