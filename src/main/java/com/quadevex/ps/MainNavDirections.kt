/*
 * Defines four navigation actions: details, genre, Trakt list and Trakt media. Each holds no
 * state, returns a fixed destination id and builds a new argument Bundle whose values are
 * constants: 0 for tmdb_id and null for every other key. Because every instance of a class carries
 * the same data, two instances are equal exactly when they are the same class. Each class's
 * hashCode is always 0 and its toString always prints the fixed argument values.
 */
package com.quadevex.ps

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable
import androidx.navigation.NavDirections

class MainNavDirections {
    companion object

    /**
     * There is no constructor input, so a caller cannot pass a tmdb id, content type or item
     * through this action.
     */
    class ActionGlobalToDetails : NavDirections {
        /**
         * Each action in this class carries its global action id from nav_graph.
         */
        override val actionId: Int = R.id.action_global_to_details

        /**
         * The getter runs on each read and returns a fresh Bundle, so changes to one returned
         * Bundle never reach the next.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putInt("tmdb_id", 0)
            putString("content_type", null)
            // Chooses the Bundle method from ContentItem's class at run time. If ContentItem is
            // neither Parcelable nor Serializable, the content_item key is left out of the Bundle
            // entirely.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                putParcelable("content_item", null)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                putSerializable("content_item", null)
            }
        }

        /**
         * Equality checks only the runtime class, which is consistent with the constant hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToDetails) return false

            return true
        }

        // All instances are equal, so all share the same hash code
        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalToDetails(tmdbId=0, contentType=null, contentItem=null)"
        }
    }

    class ActionGlobalToGenre : NavDirections {
        override val actionId: Int = R.id.action_global_to_genre

        /**
         * Both keys are present with null values, so a receiver that reads them gets null and not
         * a missing-key default.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("genre_slug", null)
            putString("genre_name", null)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToGenre) return false

            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionGlobalToGenre(genreSlug=null, genreName=null)"
        }
    }

    class ActionGlobalToTraktList : NavDirections {
        override val actionId: Int = R.id.action_global_to_traktList

        /**
         * Writes all four Trakt list keys, each set to null.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("trakt_list_username", null)
            putString("trakt_list_id", null)
            putString("trakt_list_title", null)
            putString("trakt_list_url", null)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToTraktList) return false

            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionGlobalToTraktList(traktListUsername=null, traktListId=null, traktListTitle=null, traktListUrl=null)"
        }
    }

    class ActionGlobalToTraktMedia : NavDirections {
        override val actionId: Int = R.id.action_global_to_traktMedia

        /**
         * Writes only the category key, with a null value.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("trakt_media_category", null)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToTraktMedia) return false

            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionGlobalToTraktMedia(traktMediaCategory=null)"
        }
    }
}
