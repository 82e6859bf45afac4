/*
 * Builds the navigation actions that lead away from the mobile home screen. Each of the four
 * action classes implements NavDirections by pairing a fixed action id with a Bundle that is
 * rebuilt every time arguments is read. The grid action carries fourteen string arguments, the two
 * Trakt actions carry only null placeholders, and the details action carries an id, a type and an
 * optional content item. Equality, hashing and toString are written out by hand over the same
 * fields, so two actions built from equal arguments compare and hash equal. GridActionFactory
 * builds grid actions with the same defaults but returns only the NavDirections type.
 */
package com.quadevex.ps.ui.mobile.home

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * action classes and the companion.
 */
class MobileHomeDirections private constructor() {
    class ActionMobileHomeToGrid(
        val title: String,
        val sourceType: String,
        val genreSlug: String = "",
        val contentType: String = "movie",
        val rowType: String = "",
        val username: String = "",
        val listId: String = "",
        val traktUrl: String = "",
        val networkId: String = "",
        val traktCategory: String = "",
        val dataSourceUrl: String = "",
        val rowConfigId: String = "",
        val sortBy: String? = null,
        val sortHow: String? = null,
    ) : NavDirections {
        /**
         * Each read builds a fresh Bundle, so changing one returned bundle does not affect the
         * next. Empty-string defaults are written as empty strings rather than left out, so the
         * destination always finds every key present.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("source_type", sourceType)
                bundle.putString("genre_slug", genreSlug)
                bundle.putString("content_type", contentType)
                bundle.putString("row_type", rowType)
                bundle.putString("username", username)
                bundle.putString("list_id", listId)
                bundle.putString("trakt_url", traktUrl)
                bundle.putString("network_id", networkId)
                bundle.putString("trakt_category", traktCategory)
                bundle.putString("data_source_url", dataSourceUrl)
                bundle.putString("row_config_id", rowConfigId)
                // putString accepts null, so when no sort is set the sort_by and sort_how keys are
                // still written, each holding null.
                bundle.putString("sort_by", sortBy)
                bundle.putString("sort_how", sortHow)
                return bundle
            }
        override val actionId: Int get() = R.id.action_mobileHome_to_grid

        /**
         * Every field takes part in the comparison. Actions that differ only in, say, rowConfigId
         * are therefore not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMobileHomeToGrid) return false
            if (title != other.title) return false
            if (sourceType != other.sourceType) return false
            if (genreSlug != other.genreSlug) return false
            if (contentType != other.contentType) return false
            if (rowType != other.rowType) return false
            if (username != other.username) return false
            if (listId != other.listId) return false
            if (traktUrl != other.traktUrl) return false
            if (networkId != other.networkId) return false
            if (traktCategory != other.traktCategory) return false
            if (dataSourceUrl != other.dataSourceUrl) return false
            if (rowConfigId != other.rowConfigId) return false
            if (sortBy != other.sortBy) return false
            if (sortHow != other.sortHow) return false
            return true
        }

        /**
         * Folds each field into the result with the usual multiply-by-31 step, in the same order
         * and over the same fields as equals, so equal actions always hash equal. Null sort fields
         * contribute 0, and Int overflow simply wraps.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + sourceType.hashCode()
            result = 31 * result + genreSlug.hashCode()
            result = 31 * result + contentType.hashCode()
            result = 31 * result + rowType.hashCode()
            result = 31 * result + username.hashCode()
            result = 31 * result + listId.hashCode()
            result = 31 * result + traktUrl.hashCode()
            result = 31 * result + networkId.hashCode()
            result = 31 * result + traktCategory.hashCode()
            result = 31 * result + dataSourceUrl.hashCode()
            result = 31 * result + rowConfigId.hashCode()
            result = 31 * result + (sortBy?.hashCode() ?: 0)
            result = 31 * result + (sortHow?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionMobileHomeToGrid(title=$title, sourceType=$sourceType, " +
                "genreSlug=$genreSlug, contentType=$contentType, rowType=$rowType, " +
                "username=$username, listId=$listId, traktUrl=$traktUrl, " +
                "networkId=$networkId, traktCategory=$traktCategory, " +
                "dataSourceUrl=$dataSourceUrl, rowConfigId=$rowConfigId, " +
                "sortBy=$sortBy, sortHow=$sortHow)"
        }
    }

    class ActionMobileHomeToTraktList : NavDirections {
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // All four keys are written with null values. The receiving destination sees the
                // keys present but without values.
                bundle.putString("trakt_list_username", null)
                bundle.putString("trakt_list_id", null)
                bundle.putString("trakt_list_title", null)
                bundle.putString("trakt_list_url", null)
                return bundle
            }
        /**
         * Unlike the grid and details actions, this uses a global action id.
         */
        override val actionId: Int get() = R.id.action_global_to_mobileTraktList
        /**
         * The class has no fields, so any two instances are equal. A constant hashCode of 0 keeps
         * hashing consistent with that.
         */
        override fun equals(other: Any?): Boolean { if (this === other) return true; return other is ActionMobileHomeToTraktList }
        override fun hashCode(): Int { return 0 }
        override fun toString(): String { return "ActionMobileHomeToTraktList(traktListUsername=null, traktListId=null, traktListTitle=null, traktListUrl=null)" }
    }

    class ActionMobileHomeToTraktMedia : NavDirections {
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // As with the list action, the single key is present but its value is null.
                bundle.putString("trakt_media_category", null)
                return bundle
            }
        override val actionId: Int get() = R.id.action_global_to_mobileTraktMedia
        override fun equals(other: Any?): Boolean { if (this === other) return true; return other is ActionMobileHomeToTraktMedia }
        override fun hashCode(): Int { return 0 }
        override fun toString(): String { return "ActionMobileHomeToTraktMedia(traktMediaCategory=null)" }
    }

    class ActionMobileHomeToDetails(
        val tmdbId: Int,
        val contentType: String,
        val contentItem: ContentItem?,
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("tmdb_id", tmdbId)
                bundle.putString("content_type", contentType)
                // The check is made on the ContentItem class, not on the instance. A null
                // contentItem is therefore still stored under content_item as null. If ContentItem
                // implemented neither interface, the key would be left out of the bundle
                // altogether.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    bundle.putParcelable("content_item", contentItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    bundle.putSerializable("content_item", contentItem as Serializable?)
                }
                return bundle
            }
        override val actionId: Int get() = R.id.action_mobileHome_to_details

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMobileHomeToDetails) return false
            if (tmdbId != other.tmdbId) return false
            if (contentType != other.contentType) return false
            if (contentItem != other.contentItem) return false
            return true
        }

        override fun hashCode(): Int {
            // Hashing starts from tmdbId itself. For example, tmdbId 550 gives 550, which is then
            // multiplied by 31 before contentType's hash is added.
            var result = tmdbId
            result = 31 * result + contentType.hashCode()
            // A null contentItem contributes 0, matching equals, which treats two null items as
            // equal.
            result = 31 * result + (contentItem?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionMobileHomeToDetails(tmdbId=$tmdbId, contentType=$contentType, contentItem=$contentItem)"
        }
    }

    companion object {
        /**
         * toGrid passes its arguments to the constructor by position. If the constructor's
         * parameters were reordered, these same-typed strings would land in the wrong fields with
         * no compile error.
         */
        object GridActionFactory {
            /**
             * The defaults here mirror ActionMobileHomeToGrid's. The result is typed as NavDirections, so
             * callers see only the interface.
             */
            fun toGrid(
                title: String,
                sourceType: String,
                genreSlug: String = "",
                contentType: String = "movie",
                rowType: String = "",
                username: String = "",
                listId: String = "",
                traktUrl: String = "",
                networkId: String = "",
                traktCategory: String = "",
                dataSourceUrl: String = "",
                rowConfigId: String = "",
                sortBy: String? = null,
                sortHow: String? = null,
            ): NavDirections =
                ActionMobileHomeToGrid(
                    title, sourceType, genreSlug, contentType, rowType, username,
                    listId, traktUrl, networkId, traktCategory, dataSourceUrl,
                    rowConfigId, sortBy, sortHow,
                )
        }
    }
}
