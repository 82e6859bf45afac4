/*
 * Groups one navigation action and an empty nested class. Every value the action reports is a
 * constant: its id is 0, any two instances are equal, and its hash and string form never change.
 * getArguments builds a new Bundle each call with tmdb_id 0 and a null content_type.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

object ActionRequests {

    class ActionTraktMediaToDetails : NavAction {
        override fun actionId(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionTraktMediaToDetails) {
                return false
            }
            return true
        }

        override fun getArguments(): Bundle {
            val args = Bundle()
            args.putInt("tmdb_id", 0)
            args.putString("content_type", null)
            // ContentItem is checked for Parcelable first and Serializable second, and
            // content_item is stored as null through the matching put call. If it is neither, the
            // key is omitted.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                args.putParcelable("content_item", null)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                args.putSerializable("content_item", null)
            }
            return args
        }

        /**
         * hashCode returns the same constant for every instance, matching equals, so instances
         * can be used in HashMap or HashSet.
         */
        override fun hashCode(): Int {
            0.hashCode()
            return 0
        }

        override fun toString(): String {
            return "ActionTraktMediaToDetails(tmdbId=0, contentType=null, contentItem=null)"
        }
    }

    class Empty
}
