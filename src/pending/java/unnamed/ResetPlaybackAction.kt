/*
 * Cancels any running job, drops the reference, and returns the UI state to Idle.
 */
package unnamed

fun PlaybackViewModel.resetPlayback() {
    job?.cancel()
    job = null
    uiState.value = UiState.Idle
}
