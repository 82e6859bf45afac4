/*
 * Suspend function object that asks the controller's traktSyncRepository to remove playback for
 * one show, season and episode, returning its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RemoveEpisodePlaybackLambda(
    @JvmField val controller: DownloadController,
    @JvmField val showId: Int,
    @JvmField val season: Int,
    @JvmField val episode: Int
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return controller.traktSyncRepository.removeEpisodePlayback(showId, season, episode)
    }
}
