/*
 * Holds the typed navigation arguments for a grid screen and rebuilds them from a Bundle. The
 * companion's fromBundle reads each key in turn, checks it, and passes the fourteen values to the
 * constructor in declaration order. Only title must be present. Every other non-null string falls
 * back to a default when its key is absent, and the two sort values stay null when absent. A key
 * that is present but holds null makes fromBundle throw IllegalArgumentException for every field
 * except sort_by and sort_how.
 */
package unnamed

import androidx.navigation.NavArgs

import android.os.Bundle

/**
 * Navigation arguments for MobileGridFragment
 */
data class MobileGridFragmentArgs(
    val title: String,
    val sourceType: String,
    val genreSlug: String,
    val contentType: String,
    val rowType: String,
    val username: String,
    val listId: String,
    val traktUrl: String,
    val networkId: String,
    val traktCategory: String,
    val dataSourceUrl: String,
    val rowConfigId: String,
    val sortBy: String?,
    val sortHow: String?,
) : NavArgs {

    companion object {
        /**
         * Lets Java callers invoke fromBundle on the class itself rather than through the
         * Companion instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileGridFragmentArgs {
            // Set before the first read so that, if the Bundle still has to unparcel its contents,
            // it uses the loader of this class.
            bundle.classLoader = MobileGridFragmentArgs::class.java.classLoader
            // Title is the one required argument: a missing key and a stored null both end in
            // IllegalArgumentException, so a caller must always put a non-null title.
            val __title : String?
            if (bundle.containsKey("title")) {
                // With the key present, getString still yields null when the stored value is null
                // or not a String, and both cases are rejected below.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __source_type : String?
            if (bundle.containsKey("source_type")) {
                __source_type = bundle.getString("source_type")
                if (__source_type == null) {
                    throw IllegalArgumentException("Argument \"source_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent source_type defaults to "genre", unlike most other strings here, which
                // default to empty.
                __source_type = "genre"
            }
            val __genre_slug : String?
            if (bundle.containsKey("genre_slug")) {
                __genre_slug = bundle.getString("genre_slug")
                if (__genre_slug == null) {
                    throw IllegalArgumentException("Argument \"genre_slug\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent genre_slug becomes an empty string. The same pattern repeats for
                // row_type through row_config_id, so after parsing an empty value and an omitted
                // key cannot be told apart.
                __genre_slug = ""
            }
            val __content_type : String?
            if (bundle.containsKey("content_type")) {
                __content_type = bundle.getString("content_type")
                if (__content_type == null) {
                    throw IllegalArgumentException("Argument \"content_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent content_type defaults to "movie".
                __content_type = "movie"
            }
            val __row_type : String?
            if (bundle.containsKey("row_type")) {
                __row_type = bundle.getString("row_type")
                if (__row_type == null) {
                    throw IllegalArgumentException("Argument \"row_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __row_type = ""
            }
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
                if (__username == null) {
                    throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
                }
            } else {
                __username = ""
            }
            val __list_id : String?
            if (bundle.containsKey("list_id")) {
                __list_id = bundle.getString("list_id")
                if (__list_id == null) {
                    throw IllegalArgumentException("Argument \"list_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __list_id = ""
            }
            val __trakt_url : String?
            if (bundle.containsKey("trakt_url")) {
                __trakt_url = bundle.getString("trakt_url")
                if (__trakt_url == null) {
                    throw IllegalArgumentException("Argument \"trakt_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __trakt_url = ""
            }
            val __network_id : String?
            if (bundle.containsKey("network_id")) {
                __network_id = bundle.getString("network_id")
                if (__network_id == null) {
                    throw IllegalArgumentException("Argument \"network_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __network_id = ""
            }
            val __trakt_category : String?
            if (bundle.containsKey("trakt_category")) {
                __trakt_category = bundle.getString("trakt_category")
                if (__trakt_category == null) {
                    throw IllegalArgumentException("Argument \"trakt_category\" is marked as non-null but was passed a null value.")
                }
            } else {
                __trakt_category = ""
            }
            val __data_source_url : String?
            if (bundle.containsKey("data_source_url")) {
                __data_source_url = bundle.getString("data_source_url")
                if (__data_source_url == null) {
                    throw IllegalArgumentException("Argument \"data_source_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __data_source_url = ""
            }
            val __row_config_id : String?
            if (bundle.containsKey("row_config_id")) {
                __row_config_id = bundle.getString("row_config_id")
                if (__row_config_id == null) {
                    throw IllegalArgumentException("Argument \"row_config_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __row_config_id = ""
            }
            // Unlike the fields above, sort_by accepts a stored null and yields null whether the
            // key is missing or holds null. sort_how below follows the same rule.
            val __sort_by : String?
            if (bundle.containsKey("sort_by")) {
                __sort_by = bundle.getString("sort_by")
            } else {
                __sort_by = null
            }
            val __sort_how : String?
            if (bundle.containsKey("sort_how")) {
                __sort_how = bundle.getString("sort_how")
            } else {
                __sort_how = null
            }
            // Arguments are passed by position, so their order here must match the constructor's
            // parameter order, and adding a field means updating both.
            return MobileGridFragmentArgs(`__title`, `__source_type`, `__genre_slug`,
                    `__content_type`, `__row_type`, `__username`, `__list_id`, `__trakt_url`,
                    `__network_id`, `__trakt_category`, `__data_source_url`, `__row_config_id`,
                    __sort_by, __sort_how)
        }
    }
}
