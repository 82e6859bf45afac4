package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class ActionActors {
    data class ActionActorToDetails(
        val tmdbId: Int,
        val contentType: String,
        val contentItem: ContentItem?,
    ) : NavDirections {
        /**
         * An action id of 0 is fixed for every instance.
         */
        override fun getActionId(): Int = 0

        override fun getArguments(): Bundle =
            Bundle().apply {
                putInt("tmdb_id", tmdbId)
                putString("content_type", contentType)
                // Reflection decides whether contentItem goes in as a Parcelable or a
                // Serializable. If ContentItem is neither, content_item is left out of the bundle
                // entirely.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("content_item", contentItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("content_item", contentItem as Serializable?)
                }
            }
    }

    class Placeholder
}
