/*
 * Defines the navigation actions that leave the mobile movies screen. There are two NavDirections
 * data classes, one for the details screen and one for the grid screen. Each returns a fixed
 * action id and builds a fresh Bundle of its fields under snake_case keys, which the receiving
 * destination reads by the same names. MobileMoviesActions.create builds the grid action and fills
 * in defaults for the fields a caller omits.
 */
package com.quadevex.ps.ui.mobile.movies

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor stops instances from being created; callers use the nested types
 * directly.
 */
class MobileMoviesFragmentDirections private constructor() {
    data class ActionMobileMoviesToDetails(
        val tmdbId: Int,
        val contentType: String,
        val contentItem: ContentItem?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_mobileMovies_to_details

        /**
         * A new Bundle is built on each read of this property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tmdb_id", this.tmdbId)
                result.putString("content_type", this.contentType)
                // The check runs on ContentItem's class, not on the value. The item is stored as a
                // Parcelable if that interface applies, otherwise as a Serializable. If neither
                // applies, the content_item key is left out, and a null item is stored as a null
                // value.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putParcelable("content_item", this.contentItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putSerializable("content_item", this.contentItem as Serializable?)
                }
                return result
            }
    }

    data class ActionMobileMoviesToGrid(
        val title: String,
        val sourceType: String?,
        val genreSlug: String,
        val contentType: String?,
        val rowType: String,
        val username: String,
        val listId: String,
        val traktUrl: String,
        val networkId: String,
        val traktCategory: String,
        val dataSourceUrl: String?,
        val rowConfigId: String?,
        val sortBy: String?,
        val sortHow: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_mobileMovies_to_grid

        /**
         * All fourteen keys are always written, with empty strings and nulls included, so the
         * receiver finds every key present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("source_type", this.sourceType)
                result.putString("genre_slug", this.genreSlug)
                result.putString("content_type", this.contentType)
                result.putString("row_type", this.rowType)
                result.putString("username", this.username)
                result.putString("list_id", this.listId)
                result.putString("trakt_url", this.traktUrl)
                result.putString("network_id", this.networkId)
                result.putString("trakt_category", this.traktCategory)
                result.putString("data_source_url", this.dataSourceUrl)
                result.putString("row_config_id", this.rowConfigId)
                result.putString("sort_by", this.sortBy)
                result.putString("sort_how", this.sortHow)
                return result
            }
    }

    object MobileMoviesActions {
        /**
         * The defaults differ by field: contentType is "movie", dataSourceUrl and rowConfigId are
         * empty strings rather than null, and the sort fields are null. For example,
         * navigateToGrid("Popular", "trending") gives title "Popular", source_type "trending",
         * content_type "movie", sort_by null, and every other string key empty.
         */
        fun create(
            title: String,
            sourceType: String?,
            genreSlug: String = "",
            contentType: String? = "movie",
            rowType: String = "",
            username: String = "",
            listId: String = "",
            traktUrl: String = "",
            networkId: String = "",
            traktCategory: String = "",
            dataSourceUrl: String? = "",
            rowConfigId: String? = "",
            sortBy: String? = null,
            sortHow: String? = null,
        ): NavDirections = ActionMobileMoviesToGrid(
            title,
            sourceType,
            genreSlug,
            contentType,
            rowType,
            username,
            listId,
            traktUrl,
            networkId,
            traktCategory,
            dataSourceUrl,
            rowConfigId,
            sortBy,
            sortHow
        )
    }
}
