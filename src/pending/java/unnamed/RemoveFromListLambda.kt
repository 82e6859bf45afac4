/*
 * Runs the removal through RemoveFromListAction on the IO dispatcher, passing isRemoving and
 * listId unchanged. It then returns to the caller's dispatcher before showing the toast. Success
 * shows a localized message with the item title, and failure shows fixed English text.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes an item from a list off the main thread and reports the result in a toast.
 */
internal class RemoveFromListLambda(
    private val controller: ContextMenuController,
    private val itemTitle: String,
    private val contentItem: ContentItem,
    private val isRemoving: Boolean,
    private val listId: String
) {

    suspend operator fun invoke() {
        val context = controller.context
        // The action object is the suspending block itself, and its Boolean result picks the
        // message.
        val success = withContext(
            Dispatchers.IO,
            RemoveFromListAction(controller, contentItem, isRemoving, listId, null)
        )

        if (success) {
            val message = context.getString(R.string.removed_from_list_feedback, itemTitle)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Failed to remove from list", Toast.LENGTH_SHORT).show()
        }
    }
}
