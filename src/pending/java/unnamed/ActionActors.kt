/*
 * Builds navigation directions from the actor screen to details, packing a TMDB id, a content type
 * and an optional content item into the arguments Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class ActionActors {
    data class ActionActorToDetails(
        val tmdbId: Int,
        val contentType: String,
        val contentItem: ContentItem?,
    ) : NavDirections {
        /**
         * The actor screen has no action of its own to details; nav_graph's global action reaches
         * details from any screen.
         */
        override fun getActionId(): Int = R.id.action_global_to_details

        override fun getArguments(): Bundle =
            Bundle().apply {
                putInt("tmdb_id", tmdbId)
                putString("content_type", contentType)
                // Checks at runtime whether ContentItem is Parcelable or Serializable and stores
                // it with the matching put. A null item is stored as null in either branch, and if
                // neither interface applies, content_item is left out.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("content_item", contentItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("content_item", contentItem as Serializable?)
                }
            }
    }

    class Placeholder
}
