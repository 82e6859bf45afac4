/*
 * Navigation argument provider for moving from a Trakt media item to its details. getArguments
 * fills a Bundle with tmdb_id 0, a null content_type and a null content_item, storing the item by
 * whichever interface ContentItem implements. The action reports position 0, all instances compare
 * equal, and toString shows these same fixed values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

/**
 * Navigation actions for Trakt media.
 */
class MobileTraktActions {
    
    /**
     * Navigation action from Trakt media to its detail page.
     */
    class ActionMobileTraktMediaToDetails : ArgumentsProvider {
        
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putInt("tmdb_id", 0)
            bundle.putString("content_type", null)
            // Parcelable is checked first and returns early, so a type implementing both
            // interfaces is stored as a Parcelable; a type implementing neither leaves
            // content_item out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putParcelable("content_item", null)
                return bundle
            }
            if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putSerializable("content_item", null)
            }
            return bundle
        }
        
        override fun getPosition(): Int = 0
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ActionMobileTraktMediaToDetails
        }
        
        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String {
            return "ActionMobileTraktMediaToDetails(tmdbId=0, contentType=null, contentItem=null)"
        }
    }
    
    class NoArgs
}
