/*
 * Rebuilds the mobile details screen's navigation arguments from a Bundle, checking each key
 * before reading it. tmdb_id and content_type are required, and a missing key or a null value
 * raises IllegalArgumentException. content_item is optional and becomes null when absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

data class MobileDetailsFragmentArgs(val tmdbId: Int, val contentType: String, val contentItem: ContentItem? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileDetailsFragmentArgs {
            // The class loader must be set before any read so that a custom ContentItem parcel can
            // be unmarshalled.
            bundle.classLoader = MobileDetailsFragmentArgs::class.java.classLoader
            val tmdbId: Int
            if (bundle.containsKey("tmdb_id")) {
                // getInt returns 0 for a missing key, so only the containsKey check makes this
                // argument required.
                tmdbId = bundle.getInt("tmdb_id")
            } else {
                throw IllegalArgumentException("Required argument \"tmdb_id\" is missing and does not have an android:defaultValue")
            }
            val contentType: String?
            if (bundle.containsKey("content_type")) {
                contentType = bundle.getString("content_type")
                // A key that is present but holds null is rejected, because contentType is
                // non-null in the data class.
                if (contentType == null) {
                    throw IllegalArgumentException("Argument \"content_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_type\" is missing and does not have an android:defaultValue")
            }
            val contentItem: ContentItem?
            if (!bundle.containsKey("content_item")) {
                contentItem = null
            } else if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java) || Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                // This branch runs only when ContentItem is Parcelable or Serializable, and the
                // nullable cast accepts a stored null.
                contentItem = bundle.get("content_item") as ContentItem?
            } else {
                throw UnsupportedOperationException(ContentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return MobileDetailsFragmentArgs(tmdbId, contentType, contentItem)
        }
    }
}
