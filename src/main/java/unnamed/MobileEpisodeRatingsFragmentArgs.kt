/*
 * Carries the arguments for an episode ratings screen in a navigation Bundle, and fromBundle
 * rebuilds a typed args object from it. fromBundle reads each key in turn and throws
 * IllegalArgumentException as soon as a required key is missing or a non-null string is stored as
 * null, so the first bad key stops the parse.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class MobileEpisodeRatingsFragmentArgs(
    val imdbId: String,
    val totalSeasons: Int,
    val showTitle: String,
    val posterUrl: String?,
    val yearRange: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileEpisodeRatingsFragmentArgs {
            // Sets the class loader before any value is read, so values unparcelled from the
            // bundle resolve through this app's class loader.
            bundle.classLoader =
                MobileEpisodeRatingsFragmentArgs::class.java.classLoader
            val imdbId: String?
            if (bundle.containsKey("imdb_id")) {
                imdbId = bundle.getString("imdb_id")
                // containsKey alone is not enough: a key that is present but holds null still
                // fails here.
                if (imdbId == null) {
                    throw IllegalArgumentException("Argument \"imdb_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imdb_id\" is missing and does not have an android:defaultValue")
            }
            val totalSeasons: Int
            if (bundle.containsKey("total_seasons")) {
                // No null check is needed because getInt returns a primitive.
                totalSeasons = bundle.getInt("total_seasons")
            } else {
                throw IllegalArgumentException("Required argument \"total_seasons\" is missing and does not have an android:defaultValue")
            }
            val showTitle: String?
            if (bundle.containsKey("show_title")) {
                showTitle = bundle.getString("show_title")
                if (showTitle == null) {
                    throw IllegalArgumentException("Argument \"show_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"show_title\" is missing and does not have an android:defaultValue")
            }
            // This is the only optional, nullable argument: an absent key and a stored null both
            // yield null.
            val posterUrl: String?
            if (bundle.containsKey("poster_url")) {
                posterUrl = bundle.getString("poster_url")
            } else {
                posterUrl = null
            }
            val yearRange: String?
            if (bundle.containsKey("year_range")) {
                yearRange = bundle.getString("year_range")
                if (yearRange == null) {
                    throw IllegalArgumentException("Argument \"year_range\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent year_range defaults to the empty string, but a key that is present and
                // holds null still throws above.
                yearRange = ""
            }
            return MobileEpisodeRatingsFragmentArgs(imdbId, totalSeasons, showTitle, posterUrl, yearRange)
        }
    }
}
