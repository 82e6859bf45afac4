/*
 * Enqueues a download and reports the outcome in a toast. The fragment is then dismissed whether
 * or not enqueueing succeeded.
 */
package com.quadevex.ps.ui.mobile.sources

import com.quadevex.ps.data.repository.DownloadRequest

class DownloadEnqueueLambda(
    private val fragment: MobileSourcesFragment,
    private val request: DownloadRequest,
    private val title: String
) {
    suspend operator fun invoke() {
        try {
            fragment.downloadRepository.enqueue(request)
            android.widget.Toast.makeText(fragment.requireContext(), "Download started: $title", android.widget.Toast.LENGTH_SHORT).show()
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.e("MobileSourcesFragment", "Failed to enqueue download", e)
            android.widget.Toast.makeText(fragment.requireContext(), "Couldn't start download: ${e.message}", android.widget.Toast.LENGTH_LONG).show()
        }
        fragment.dismissAllowingStateLoss()
    }
}
