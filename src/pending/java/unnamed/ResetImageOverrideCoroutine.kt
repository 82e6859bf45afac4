/*
 * Clears the stored image override for an item key from the context menu, then shows a toast that
 * says whether the reset worked.
 */
package unnamed

import android.util.Log
import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun ContextMenuController.resetImageOverride(
    itemKey: String,
    repository: ContentImageOverrideRepository,
    item: ContentItem
) {
    var success = true
    try {
        // The repository call runs on DispatcherHolder.defaultDispatcher, and the toast is shown
        // after control returns to the caller's context.
        withContext(DispatcherHolder.defaultDispatcher) {
            repository.resetOverride(itemKey)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("ContextMenuHelper", "Failed to reset image override", e)
        success = false
    }
    Toast.makeText(
        context,
        if (success) R.string.image_override_reset else R.string.image_override_reset_error,
        Toast.LENGTH_SHORT
    ).show()
}
