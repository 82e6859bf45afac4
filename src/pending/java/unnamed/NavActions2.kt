package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class NavActions {
    data class ActionTvShowsToDetails(
        val tmdbId: Int,
        val contentType: String? = null,
        val contentItem: ContentItem? = null,
    ) : NavigationAction {
        /**
         * Action id is always 0.
         */
        override fun getActionId(): Int = 0

        override fun getArguments(): Bundle =
            Bundle().apply {
                putInt("tmdb_id", tmdbId)
                // A null contentType is stored as a null string.
                putString("content_type", contentType)
                // The check is on the ContentItem class, not the instance. If ContentItem is
                // neither Parcelable nor Serializable, content_item is left out.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("content_item", contentItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("content_item", contentItem as Serializable?)
                }
            }
    }

    companion object
}
