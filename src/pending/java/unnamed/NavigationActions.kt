/*
 * Holds a navigation direction to a details screen with action id 0 and fixed arguments: tmdb_id
 * 0, a null content_type and a null content_item. It has no state, so every instance compares
 * equal, shares one hash and prints the same text.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class NavigationActions {

    class ActionGenreToDetails : NavigationDirection {
        override fun getActionId(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality depends only on the class, matching the constant hashCode.
            if (other !is ActionGenreToDetails) return false
            return true
        }

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putInt("tmdb_id", 0)
            bundle.putString("content_type", null)
            // Parcelable is checked first, so a ContentItem implementing both interfaces is stored
            // with putParcelable; if it implements neither, no content_item key is added.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putParcelable("content_item", null)
                return bundle
            }
            if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putSerializable("content_item", null)
            }
            return bundle
        }

        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String =
            "ActionGenreToDetails(tmdbId=0, contentType=null, contentItem=null)"
    }

    class Holder
}
