/*
 * Resets a download item's progress on the IO dispatcher, then shows a toast with the outcome from
 * the calling context.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DownloadController.resetProgress(groupId: Int, item: Int, offset: Int) {
    val resetResult = withContext(Dispatchers.IO) { resetProgressBlock(groupId, item, offset) }
    // Update UI
    if (!resetResult) {
        Toast.makeText(context, "Failed to reset progress", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, "Progress reset", Toast.LENGTH_SHORT).show()
        onSuccess(groupId, item)
        playbackStateManager.emitIdle()
    }
}
