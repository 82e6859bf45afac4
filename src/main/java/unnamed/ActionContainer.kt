/*
 * Builds a fixed navigation request to a details screen, carrying a TMDB id, content type and
 * content item that are always 0 or null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class ActionContainer {
    class ActionMobileTraktListToDetails : NavDirections {

        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("tmdb_id", 0)
                putString("content_type", null)
                // Parcelable wins if ContentItem is both Parcelable and Serializable. If it is
                // neither, the content_item key is left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("content_item", null)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("content_item", null)
                }
            }

        /**
         * Equality ignores the arguments entirely, so any two instances of this class compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionMobileTraktListToDetails) {
                return false
            }
            return true
        }

        /**
         * Every instance hashes to 0, which keeps hashCode consistent with equals treating all
         * instances as equal.
         */
        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String =
            "ActionMobileTraktListToDetails(tmdbId=0, contentType=null, contentItem=null)"
    }

    class Navdirections
}
