package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.quadevex.ps.GenreActivity
import com.quadevex.ps.GridActivity
import com.quadevex.ps.NetworkContentActivity
import com.quadevex.ps.TraktListActivity
import com.quadevex.ps.TraktMediaActivity
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.ContentItem.ItemType
import com.quadevex.ps.data.model.trakt.TraktMediaList
import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity

/**
 * Shared helper for opening [ContentItem]s from different fragments.
 */
object NavigationHelper {

    /**
     * Both groups exclude '/' and the slug group also excludes '?', so a captured slug never holds
     * a further path segment or a query string.
     */
    val traktListUrlPattern = Regex(
        "https://trakt\\.tv/users/([^/]+)/lists/([^/?]+)"
    )

    /**
     * Opens a ContentItem by launching the appropriate Activity.
     *
     * @param fragment The fragment to use for context and startActivity.
     * @param item The ContentItem to navigate to.
     * @param openInGrid If true, route to GridActivity instead of the default list.
     * @return true if the item was handled, false otherwise.
     */
    fun openContentItem(
        fragment: Fragment,
        item: ContentItem,
        openInGrid: Boolean
    ): Boolean {
        // Items that are not navigation items are left to the caller, and nothing is launched.
        if (!item.isNavigationItem) return false
        
        // A fragment that is not attached has no context, so the call returns false.
        val context = fragment.context ?: return false
        
        when (item.itemType) {
            ItemType.GENRE -> {
                // A missing slug is passed as an empty string, so the genre screen still opens.
                val slug = item.imdbId ?: ""
                val intent = if (openInGrid) {
                    Intent(context, GridActivity::class.java).apply {
                        putExtra("extra_grid_source_type", "genre")
                        putExtra("extra_grid_title", item.title)
                        // The grid and genre screens both read the slug from the same
                        // extra_genre_slug key.
                        putExtra("extra_genre_slug", slug)
                    }
                } else {
                    Intent(context, GenreActivity::class.java).apply {
                        putExtra("extra_genre_slug", slug)
                        putExtra("extra_genre_name", item.title)
                    }
                }
                fragment.startActivity(intent)
                return true
            }

            ItemType.NETWORK -> {
                // For networks, imdbId carries the id with a "network:" prefix. A null id becomes
                // an empty string.
                val networkId = (item.imdbId ?: "").removePrefix("network:")
                
                val intent = if (openInGrid) {
                    Intent(context, GridActivity::class.java).apply {
                        putExtra("extra_grid_source_type", "network")
                        putExtra("extra_grid_title", item.title)
                        putExtra("extra_network_id", networkId)
                    }
                } else {
                    Intent(context, NetworkContentActivity::class.java).apply {
                        putExtra("extra_network_id", networkId)
                        putExtra("extra_network_name", item.title)
                    }
                }
                fragment.startActivity(intent)
                return true
            }

            ItemType.USER_COLLECTION -> {
                // A stored JSON payload takes precedence over any URL in imdbId. On this path
                // openInGrid is ignored.
                val collectionJson = item.extraData
                if (collectionJson != null) {
                    val intent =
                        Intent(context, UserCollectionContentActivity::class.java).apply {
                            putExtra(
                                "extra_collection_item_json",
                                collectionJson
                            )
                            putExtra("extra_title", item.title)
                        }
                    fragment.startActivity(intent)
                    return true
                }
                
                // Fallback: some user collections might store the Trakt list URL directly in imdbId
                val listUrl = item.imdbId ?: return false
                // An imdbId that is not a Trakt list URL returns false, and no screen opens.
                val parsed = parseTraktListUrl(listUrl) ?: return false
                val (username, listSlug) = parsed
                
                val intent = if (openInGrid) {
                    GridActivity.traktListIntent(context, username, listSlug, item.title, listUrl)
                } else {
                    TraktListActivity.newIntent(context, username, listSlug, item.title, listUrl)
                }
                fragment.startActivity(intent)
                return true
            }

            ItemType.COLLECTION,
            ItemType.DIRECTOR -> {
                // These types store a link URL (external or internal).
                // Only handle Trakt list URLs internally; send everything else to ACTION_VIEW.
                val url = item.imdbId ?: return false
                // A null result means the URL is not a Trakt list URL, so it is sent to
                // ACTION_VIEW.
                val parsed = parseTraktListUrl(url)
                if (parsed != null) {
                    val (username, listSlug) = parsed
                    val intent = if (openInGrid) {
                        GridActivity.traktListIntent(context, username, listSlug, item.title, url)
                    } else {
                        TraktListActivity.newIntent(context, username, listSlug, item.title, url)
                    }
                    fragment.startActivity(intent)
                    return true
                }
                // Other URL — hand it to whatever app views it
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // This returns true even though the URL is shown by whatever app handles it.
                fragment.startActivity(webIntent)
                return true
            }

            ItemType.TRAKT_LIST -> {
                // First try to match a built-in list type
                val traktList = TraktMediaList.fromId(item.imdbId)
                if (traktList != null) {
                    val intent = if (openInGrid) {
                        Intent(context, GridActivity::class.java).apply {
                            putExtra("extra_grid_source_type", "my_trakt")
                            putExtra("extra_grid_title", item.title)
                            // The grid reads extra_trakt_category while TraktMediaActivity reads
                            // extra_trakt_media_category; each target uses its own key.
                            putExtra("extra_trakt_category", traktList.name)
                        }
                    } else {
                        Intent(context, TraktMediaActivity::class.java).apply {
                            putExtra("extra_trakt_media_category", traktList.name)
                        }
                    }
                    fragment.startActivity(intent)
                    return true
                }
                
                // Then try to match a user-defined list URL (trakt.tv/users/{username}/lists/{slug})
                val listUrl = item.imdbId ?: return false
                // A URL is parsed only when no built-in list matched. An unmatched, unparseable
                // value returns false.
                val parsed = parseTraktListUrl(listUrl) ?: return false
                val (username, listSlug) = parsed
                
                val intent = if (openInGrid) {
                    GridActivity.traktListIntent(context, username, listSlug, item.title, listUrl)
                } else {
                    TraktListActivity.newIntent(context, username, listSlug, item.title, listUrl)
                }
                fragment.startActivity(intent)
                return true
            }

            // Other item types are handled by the caller
            else -> return false
        }
    }

    /**
     * Parses a Trakt user list URL into (username, listSlug).
     * Pattern: https://trakt.tv/users/{username}/lists/{list-slug}
     * 
     * @return Pair of (username, listSlug) or null if not a valid Trakt list URL.
     */
    fun parseTraktListUrl(url: String): TwoTuple<String, String>? {
        // A URL that does not match gives null. Children 1 and 2 are the pattern's two groups, the
        // username and then the list slug.
        val match = traktListUrlPattern.find(url) ?: return null
        return TwoTuple(
            match.groupValues[1],
            match.groupValues[2]
        )
    }
}
