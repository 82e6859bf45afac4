/*
 * Carries out one sub-dialog choice for a content item, using the ContextMenuController's context,
 * scope and services. Each branch first takes its value from the expected action subtype, and
 * ignores any other action type. Network and database work runs in coroutines on the controller's
 * lifecycle scope. Results are reported by a toast or by opening the image picker.
 */
package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.contextmenu.ContextMenuAction
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What a context-menu sub-dialog's choice does for [item]: [kind] 0 rates it on Trakt, 1 picks the
 * image type to change and offers that type's TMDB images, 2 resets the chosen image overrides.
 */
class ContextMenuSelectionLambda(
    private val controller: ContextMenuController,
    private val item: ContentItem,
    private val kind: Int,
) : (ContextMenuAction) -> Unit {
    override fun invoke(action: ContextMenuAction) {
        val context = controller.context
        // Any kind other than 0 or 1 takes the reset branch.
        when (kind) {
            0 -> {
                val rating = (action as? ContextMenuAction.RatingValue)?.rating ?: return
                controller.lifecycleScope.launch {
                    val ok = withContext(Dispatchers.IO) {
                        // The boolean passed is true only for movies, so every other item type is
                        // rated as not a movie.
                        controller.actionHandler.traktSyncRepository.addRating(item.tmdbId, item.itemType == ContentItem.ItemType.MOVIE, rating)
                    }
                    Toast.makeText(context, if (ok) "Rated $rating/10" else "Failed to rate", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val type = (action as? ContextMenuAction.SelectionItem)?.value ?: return
                val tmdb = controller.tmdbService
                // The picker needs a FragmentActivity's fragment manager, so the activity is
                // unwrapped from the context.
                val activity = FragmentComponentManager.findActivity(context) as? FragmentActivity
                if (tmdb == null || activity == null) {
                    Toast.makeText(context, "Image picker not available", Toast.LENGTH_SHORT).show()
                    return
                }
                controller.lifecycleScope.launch {
                    // Cancellation is rethrown so the coroutine still stops. Any other failure
                    // becomes null and shows the failure toast.
                    val images = try {
                        withContext(Dispatchers.IO) { fetchTmdbImages(item, tmdb) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                    if (images == null) {
                        Toast.makeText(context, "Failed to load images", Toast.LENGTH_SHORT).show()
                    } else {
                        ImagePickerDialogFragment.newInstance(item.tmdbId, type, images).show(activity.supportFragmentManager, "image_picker")
                    }
                }
            }
            else -> {
                val which = (action as? ContextMenuAction.SelectionItem)?.value ?: return
                val overrides = controller.imageOverrides ?: return
                controller.lifecycleScope.launch {
                    // The value "all" resets every override for the item. Any other value names
                    // the single override to reset.
                    if (which == "all") overrides.resetAllOverrides(item.tmdbId) else overrides.resetOverride(item.tmdbId, which)
                }
            }
        }
    }
}
