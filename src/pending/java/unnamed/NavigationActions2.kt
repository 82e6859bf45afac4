/*
 * Groups four navigation actions from the home screen. Each has an action id of 0 and builds a
 * bundle of arguments under fixed keys. Every value put is 0 or null. Instances of one class all
 * compare equal and share a constant hash, so these actions carry no per-instance state. The
 * details action chooses putParcelable or putSerializable depending on which interface ContentItem
 * implements.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class NavigationActions2 {
    /**
     * Action toward a details screen, carrying tmdb_id, content_type and content_item.
     */
    public class ActionHomeToDetails : ArgumentsProvider {
        public override val actionId: Int
            get() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionHomeToDetails) {
                return false
            }
            return true
        }

        public override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // tmdb_id is always 0 and content_type is always null in this bundle.
                bundle.putInt("tmdb_id", 0)
                bundle.putString("content_type", null)
                // Parcelable is checked first, so a ContentItem implementing both interfaces goes
                // in as Parcelable. If it implements neither, the content_item key is left out.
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
            // 0.hashCode() is 0, the same constant the other actions return.
            return 0.hashCode()
        }

        override fun toString(): String {
            return "ActionHomeToDetails(tmdbId=0, contentType=null, contentItem=null)"
        }
    }

    /**
     * Action toward a genre screen, carrying a slug and a display name.
     */
    public class ActionHomeToGenre : ArgumentsProvider {
        public override val actionId: Int
            get() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionHomeToGenre) {
                return false
            }
            return true
        }

        public override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Both genre keys are written with null values, so the keys are present but hold
                // nothing.
                bundle.putString("genre_slug", null)
                bundle.putString("genre_name", null)
                return bundle
            }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionHomeToGenre(genreSlug=null, genreName=null)"
        }
    }

    /**
     * Action toward a Trakt list screen, identified by username, id, title and address keys.
     */
    public class ActionHomeToTraktList : ArgumentsProvider {
        public override val actionId: Int
            get() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionHomeToTraktList) {
                return false
            }
            return true
        }

        public override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // All four list keys are written as null.
                bundle.putString("trakt_list_username", null)
                bundle.putString("trakt_list_id", null)
                bundle.putString("trakt_list_title", null)
                bundle.putString("trakt_list_url", null)
                return bundle
            }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionHomeToTraktList(traktListUsername=null, traktListId=null, traktListTitle=null, traktListUrl=null)"
        }
    }

    /**
     * Action toward a Trakt media screen with a single category argument.
     */
    public class ActionHomeToTraktMedia : ArgumentsProvider {
        public override val actionId: Int
            get() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionHomeToTraktMedia) {
                return false
            }
            return true
        }

        public override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The category key is always written as null.
                bundle.putString("trakt_media_category", null)
                return bundle
            }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionHomeToTraktMedia(traktMediaCategory=null)"
        }
    }

    public companion object
}
