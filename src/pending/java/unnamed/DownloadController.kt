/*
 * Bundles what a download needs (context, lifecycle owner, traktAccountRepository,
 * traktSyncRepository, playbackStateManager, a dispatcher function and the result callbacks) and
 * starts each download as a coroutine launched on lifecycleOwner. startDownload passes this
 * controller into a StartDownloadBlock, so the block reaches these collaborators and callbacks
 * through this instance.
 */
package unnamed

import android.content.Context
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.local.entity.DownloadStatus
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import kotlinx.coroutines.launch

class DownloadController(
    @JvmField val context: Context,
    @JvmField val lifecycleOwner: androidx.lifecycle.n,
    @JvmField val traktAccountRepository: TraktAccountRepository,
    @JvmField val traktSyncRepository: TraktSyncRepository,
    @JvmField val playbackStateManager: PlaybackStateManager,
    @JvmField val ioDispatcher: (Any?, Any?, Any?) -> Any?,
    @JvmField val onSuccess: (Any?, Any?) -> Any?,
    @JvmField val onFailure: (Any?, Any?) -> Any?,
    onProgress: DownloadCallback,
    onComplete: DownloadCallback
) {
    /**
     * DownloadCallback is assignable to a one-argument function type, and the field exposes it as
     * that type.
     */
    @JvmField
    val onProgress: (Any?) -> Any? = onProgress

    @JvmField
    val onComplete: (Any?) -> Any? = onComplete

    fun startDownload(
        mediaId: Int,
        fileName: String,
        episode: TMDBEpisode,
        isMovie: Boolean,
        is4K: Boolean,
        downloadStatus: DownloadStatus
    ) {
        // Returns right after launching, and the block gets this controller together with the
        // request details.
        lifecycleOwner.launch(
            block = StartDownloadBlock(this, isMovie, is4K, downloadStatus, episode, mediaId, null)
        )
    }
}
