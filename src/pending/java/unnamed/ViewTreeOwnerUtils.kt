/*
 * Stores the owner as a tag on this view under the saved-state-registry-owner id.
 */
package unnamed

import android.view.View
import com.quadevex.ps.R

fun View.setSavedStateRegistryOwner(owner: SavedStateOwner) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
