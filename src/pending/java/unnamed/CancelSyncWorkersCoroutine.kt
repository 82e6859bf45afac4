/*
 * Cancels the two named Trakt sync work entries in the fragment's work queue.
 */
package unnamed

internal fun AccountSettingsFragment.cancelSyncWorkers() {
    val context = requireContext()
    val workQueue = WorkQueue.getInstance(context)
    workQueue.cancelWork("trakt_sync_worker")
    workQueue.cancelWork("trakt_initial_sync")
}
