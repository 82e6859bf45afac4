/*
 * Holds the four navigation arguments of a Trakt list screen and rebuilds them from a Bundle.
 * fromBundle requires trakt_list_username and trakt_list_id, and it sets the title to "Trakt List"
 * and the URL to "" when their keys are absent. equals, hashCode and toString all cover the same
 * four strings.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class TraktListFragmentArgs(
    val traktListUsername: String,
    val traktListId: String,
    val traktListTitle: String,
    val traktListUrl: String,
) : NavArgs {

    companion object {
        /**
         * Any key that is present but holds null throws IllegalArgumentException, even for the
         * optional title and URL; only an absent key picks the default. For example, a bundle
         * holding just username "a" and id "1" yields title "Trakt List" and url "".
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TraktListFragmentArgs {
            // Set before any read so that the bundle unparcels its contents with this class's
            // loader.
            bundle.classLoader = TraktListFragmentArgs::class.java.classLoader
            val traktListUsername: String
            if (bundle.containsKey("trakt_list_username")) {
                traktListUsername = bundle.getString("trakt_list_username")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_username\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"trakt_list_username\" is missing and does not have an android:defaultValue")
            }
            val traktListId: String
            if (bundle.containsKey("trakt_list_id")) {
                traktListId = bundle.getString("trakt_list_id")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"trakt_list_id\" is missing and does not have an android:defaultValue")
            }
            var traktListTitle: String = "Trakt List"
            if (bundle.containsKey("trakt_list_title")) {
                traktListTitle = bundle.getString("trakt_list_title")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_title\" is marked as non-null but was passed a null value.")
            }
            var traktListUrl: String = ""
            if (bundle.containsKey("trakt_list_url")) {
                traktListUrl = bundle.getString("trakt_list_url")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_url\" is marked as non-null but was passed a null value.")
            }
            return TraktListFragmentArgs(traktListUsername, traktListId, traktListTitle, traktListUrl)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TraktListFragmentArgs) {
            return false
        }
        val v = other as? TraktListFragmentArgs ?: return false
        if (traktListUsername != v.traktListUsername) {
            return false
        }
        if (traktListId != v.traktListId) {
            return false
        }
        return if (traktListTitle != v.traktListTitle) {
            false
        } else traktListUrl == v.traktListUrl
    }


    /**
     * Same 31-multiplier fold in the order username, id, title, url that equals uses, so equal
     * args hash alike; Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = traktListUsername.hashCode() * 31
        result = (result + traktListId.hashCode()) * 31
        result = (result + traktListTitle.hashCode()) * 31
        return result + traktListUrl.hashCode()
    }

    /**
     * Labels the output MobileTraktListFragmentArgs rather than this class's own name, so
     * searching logs needs that prefix.
     */
    override fun toString(): String {
        return "MobileTraktListFragmentArgs(traktListUsername=" + traktListUsername +
            ", traktListId=" + traktListId +
            ", traktListTitle=" + traktListTitle +
            ", traktListUrl=" + traktListUrl + ")"
    }
}
