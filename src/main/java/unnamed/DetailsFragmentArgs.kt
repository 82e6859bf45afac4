/*
 * Rebuilds a details screen's navigation arguments from a Bundle. tmdb_id and content_type are
 * required, and fromBundle throws IllegalArgumentException when either key is absent or when
 * content_type holds null. content_item is optional and becomes null when it is absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

data class DetailsFragmentArgs(
    val tmdbId: Int,
    val contentType: String,
    val contentItem: ContentItem? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // The class loader is set before any read so the bundle can resolve the ContentItem
            // class when content_item is unparcelled.
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            val __tmdbId: Int
            // getInt returns 0 for a missing key, so containsKey is what tells an absent id apart
            // from a stored 0.
            if (bundle.containsKey("tmdb_id")) {
                __tmdbId = bundle.getInt("tmdb_id")
            } else {
                throw IllegalArgumentException("Required argument \"tmdb_id\" is missing and does not have an android:defaultValue")
            }
            val __contentType: String?
            if (bundle.containsKey("content_type")) {
                __contentType = bundle.getString("content_type")
                if (__contentType == null) {
                    throw IllegalArgumentException("Argument \"content_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_type\" is missing and does not have an android:defaultValue")
            }
            val __contentItem: ContentItem?
            if (bundle.containsKey("content_item")) {
                // The check looks at the ContentItem class rather than the stored value, so it
                // gives the same answer on every call, and a stored null passes through as a null
                // item.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    __contentItem = bundle.get("content_item") as ContentItem?
                } else {
                    throw UnsupportedOperationException(ContentItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a stored null both end up as a null item.
                __contentItem = null
            }
            return DetailsFragmentArgs(__tmdbId, __contentType, __contentItem)
        }
    }
}
