/*
 * Holds the four navigation arguments for a Trakt list screen and rebuilds them from a Bundle.
 * fromBundle first sets the bundle's class loader, then reads each key in turn. Username and id
 * are required. A missing title defaults to "Trakt List" and a missing url to an empty string. Any
 * key that is present but holds null throws IllegalArgumentException.
 */
package unnamed

import android.os.Bundle

data class TraktListFragmentArgs2(
    val traktListUsername: String,
    val traktListId: String,
    val traktListTitle: String,
    val traktListUrl: String
) : mj6 {

    /**
     * Reports the class as TraktListFragmentArgs, without the 2, so logs and debugger output show
     * that name.
     */
    override fun toString(): String =
        "TraktListFragmentArgs(traktListUsername=$traktListUsername, traktListId=$traktListId, traktListTitle=$traktListTitle, traktListUrl=$traktListUrl)"
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TraktListFragmentArgs2 {
            // Set before any read so values unparcelled from the bundle are resolved with this
            // class's loader.
            bundle.classLoader = TraktListFragmentArgs2::class.java.classLoader
            
            // Missing and present-but-null both throw, each with its own message.
            val traktListUsername = if (bundle.containsKey("trakt_list_username")) {
                bundle.getString("trakt_list_username")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_username\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"trakt_list_username\" is missing and does not have an android:defaultValue")
            }
            
            val traktListId = if (bundle.containsKey("trakt_list_id")) {
                bundle.getString("trakt_list_id")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"trakt_list_id\" is missing and does not have an android:defaultValue")
            }
            
            // Unlike username and id, a missing title is allowed, but an explicit null still
            // throws.
            val traktListTitle = if (bundle.containsKey("trakt_list_title")) {
                bundle.getString("trakt_list_title")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_title\" is marked as non-null but was passed a null value.")
            } else {
                "Trakt List"
            }
            
            // Same rule as the title: absence falls back to the default, null throws.
            val traktListUrl = if (bundle.containsKey("trakt_list_url")) {
                bundle.getString("trakt_list_url")
                    ?: throw IllegalArgumentException("Argument \"trakt_list_url\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            
            return TraktListFragmentArgs2(
                traktListUsername = traktListUsername,
                traktListId = traktListId,
                traktListTitle = traktListTitle,
                traktListUrl = traktListUrl
            )
        }
    }
}
