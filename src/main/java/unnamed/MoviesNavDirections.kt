/*
 * Provides two NavDirections for the movies screen, one to details and one to a genre; both carry
 * action id 0 and fixed arguments. Neither class holds any state, so every instance of a class
 * equals every other one, and the hash codes are constant to match.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class MoviesNavDirections private constructor() {
    class ActionMoviesToDetails : NavDirections {
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
                get() = Bundle().apply {
            this.putInt("tmdb_id", 0)
            this.putString("content_type", null)
            // The type of the content_item entry depends on whether ContentItem implements
            // Parcelable or Serializable; if it implements neither, the bundle has no content_item
            // key.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                this.putParcelable("content_item", null)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                this.putSerializable("content_item", null)
            }
        }

        /**
         * With no fields to compare, a type check is enough for equality, which matches the
         * constant hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMoviesToDetails) return false
            return true
        }

        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String {
            return "ActionMoviesToDetails(tmdbId=0, contentType=null, contentItem=null)"
        }
    }

    class ActionMoviesToGenre : NavDirections {
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
                get() = Bundle().apply {
            this.putString("genre_slug", null)
            this.putString("genre_name", null)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMoviesToGenre) return false
            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionMoviesToGenre(genreSlug=null, genreName=null)"
        }
    }

    class NavDirectionsCompanion
}
