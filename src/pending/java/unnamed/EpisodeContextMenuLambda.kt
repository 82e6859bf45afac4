/*
 * Builds the context-menu actions for one episode, then switches to Dispatchers.Main to show them
 * with a season/episode title. Play is always the first entry. Download entries depend on both the
 * host's download callback and the episode's download status. Watch-state, reset and rating
 * entries appear only when a Trakt account is active.
 */
package unnamed

import com.quadevex.ps.data.local.entity.DownloadStatus
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import com.quadevex.ps.ui.contextmenu.ContextMenuAction
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ClassMarker
internal class EpisodeContextMenuLambda(
	private val host: EpisodeContextMenuHost,
	private val isPlayed: Boolean,
	private val needsResume: Boolean,
	private val downloadStatus: DownloadStatus?,
	private val episode: TMDBEpisode,
	private val index: Int,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val isConnectedToTrakt = host.traktAccountRepository.getActiveAccount() != null
		val contextMenuActions = ArrayList<ContextMenuAction>()
		contextMenuActions.add(ContextMenuAction.Play)
		
		if (host.onDownloadRequested != null) {
			// Any status other than COMPLETED, FAILED or null adds no download entry.
			if (downloadStatus == DownloadStatus.COMPLETED) {
				contextMenuActions.add(ContextMenuAction.RemoveDownload)
			} else if (downloadStatus == null || downloadStatus == DownloadStatus.FAILED) {
				contextMenuActions.add(ContextMenuAction.Download)
			}
		}
		
		if (isConnectedToTrakt) {
			if (isPlayed) {
				contextMenuActions.add(ContextMenuAction.MarkUnwatched)
			} else {
				contextMenuActions.add(ContextMenuAction.MarkWatched)
			}
			
			if (needsResume) {
				contextMenuActions.add(ContextMenuAction.ResetProgress)
			}
			
			contextMenuActions.add(ContextMenuAction.RateEpisode)
		}
		
		// For example, season 2, episode 5 named "Pilot" gives "S2E5: Pilot", and unnamed it gives
		// "S2E5"; numbers are not zero-padded.
		val episodeCode = "S" + episode.seasonNumber + "E" + episode.episodeNumber
		val name = episode.name
		val episodeTitle = if (name != null) "$episodeCode: $name" else episodeCode
		
		// The title, the action list, the index and the episode are passed to
		// ShowEpisodeMenuLambda, which runs on the main dispatcher.
		withContext(
			Dispatchers.Main,
			ShowEpisodeMenuLambda(host, episodeTitle, contextMenuActions, index, episode),
		)
	}
}
