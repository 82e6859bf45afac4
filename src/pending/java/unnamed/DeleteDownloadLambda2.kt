package unnamed

import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel

/**
 * Deletes the download with the given id through the view model's repository.
 */
internal class DeleteDownloadLambda2(private val viewModel: DownloadsViewModel, private val downloadId: String) {
    /**
     * Suspends until the repository delete returns, and any failure goes to the caller.
     */
    suspend operator fun invoke() {
        this.viewModel.repository.delete(this.downloadId)
    }
}
