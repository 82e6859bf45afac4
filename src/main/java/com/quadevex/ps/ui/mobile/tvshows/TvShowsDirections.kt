/*
 * Creates navigation directions that leave the TV shows screen: toGrid packs its arguments into an
 * ActionToGrid, and each direction pairs a fixed action id with a Bundle rebuilt on every read of
 * arguments. The receiving destination must read the Bundle keys under the same snake_case names.
 * Null values are still put into the Bundle, so the key exists with a null value rather than being
 * left out.
 */
package com.quadevex.ps.ui.mobile.tvshows

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable
import androidx.navigation.NavDirections

object TvShowsDirections {

    /**
     * Defaults differ by kind: contentType becomes "movie", sortBy and sortHow stay null, and the
     * rest become empty strings. For example, toGrid("Popular", null) yields genre_slug "" and
     * content_type "movie", while sort_by is null.
     */
    fun toGrid(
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
    ): NavDirections = ActionToGrid(title, sourceType, genreSlug, contentType, rowType, username, listId, traktUrl, networkId, traktCategory, dataSourceUrl, rowConfigId, sortBy, sortHow)

    data class ActionToDetails(val tmdbId: Int, val contentType: String?, val contentItem: ContentItem?) : NavDirections {
        override val actionId: Int get() = R.id.action_mobileTvShows_to_details
        override val arguments: Bundle get() = Bundle().also {
            it.putInt("tmdb_id", tmdbId)
            it.putString("content_type", contentType)
            // Chooses the putter from ContentItem's type, trying Parcelable before Serializable;
            // if ContentItem is neither, no content_item key is written at all.
            when {
                Parcelable::class.java.isAssignableFrom(ContentItem::class.java) -> it.putParcelable("content_item", contentItem)
                Serializable::class.java.isAssignableFrom(ContentItem::class.java) -> it.putSerializable("content_item", contentItem as Serializable?)
            }
        }

        // The printed name differs from the class name, while the data class's generated equality
        // and hashCode still compare all three properties.
        override fun toString(): String =
            "ActionMobileTvShowsToDetails(tmdbId=$tmdbId, contentType=$contentType, contentItem=$contentItem)"
    }

    /**
     * Every property except title is nullable, so a direct construction can pass nulls that
     * toGrid's non-null defaults would otherwise avoid.
     */
    data class ActionToGrid(
        val title: String,
        val sourceType: String?,
        val genreSlug: String?,
        val contentType: String?,
        val rowType: String?,
        val username: String?,
        val listId: String?,
        val traktUrl: String?,
        val networkId: String?,
        val traktCategory: String?,
        val dataSourceUrl: String?,
        val rowConfigId: String?,
        val sortBy: String?,
        val sortHow: String?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_mobileTvShows_to_grid
        /**
         * Each of the fourteen properties maps to one string key.
         */
        override val arguments: Bundle get() = Bundle().also {
            it.putString("title", title)
            it.putString("source_type", sourceType)
            it.putString("genre_slug", genreSlug)
            it.putString("content_type", contentType)
            it.putString("row_type", rowType)
            it.putString("username", username)
            it.putString("list_id", listId)
            it.putString("trakt_url", traktUrl)
            it.putString("network_id", networkId)
            it.putString("trakt_category", traktCategory)
            it.putString("data_source_url", dataSourceUrl)
            it.putString("row_config_id", rowConfigId)
            it.putString("sort_by", sortBy)
            it.putString("sort_how", sortHow)
        }

        override fun toString(): String =
            "ActionMobileTvShowsToGrid(title=$title, sourceType=$sourceType, genreSlug=$genreSlug, " +
                "contentType=$contentType, rowType=$rowType, username=$username, listId=$listId, " +
                "traktUrl=$traktUrl, networkId=$networkId, traktCategory=$traktCategory, " +
                "dataSourceUrl=$dataSourceUrl, rowConfigId=$rowConfigId, sortBy=$sortBy, sortHow=$sortHow)"
    }
}
