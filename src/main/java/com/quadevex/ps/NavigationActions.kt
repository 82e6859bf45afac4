/*
 * Groups argument-only navigation actions whose getArguments builds a new Bundle of fixed
 * defaults, mostly nulls, zeros and false, under string keys. Each action class holds no state, so
 * equals treats any two instances of the same class as equal and hashCode returns a constant,
 * which keeps the two consistent. toString spells out the same defaults that getArguments writes.
 * Each call builds a fresh Bundle, so changing one result does not affect another.
 */
package com.quadevex.ps

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable
import unnamed.ArgumentsProvider

class NavigationActions {
    class MobileDetailsAction : ArgumentsProvider {
        /**
         * Always 0; no instance sets a different value.
         */
        override val position: Int = 0

        /**
         * Equality is by class alone. With no fields, any two MobileDetailsAction objects compare
         * equal, which matches the constant hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileDetailsAction) return false
            return true
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("tmdb_id", 0)
            result.putString("content_type", null)
            // Picks the Bundle method by what ContentItem implements at runtime, and Parcelable
            // wins when both apply. If neither applies, no content_item key is written at all,
            // whereas MobileSourcesAction throws in that case.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putParcelable("content_item", null)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    result.putSerializable("content_item", null)
                }

            return result
        }

        /**
         * Returns 0 for every instance, so equal objects always share a hash, as the equals
         * contract requires.
         */
        override fun hashCode(): Int {
            0.hashCode()
            return 0
        }

        override fun toString(): String {
            return "ActionGlobalToMobileDetails(tmdbId=0, contentType=null, contentItem=null)"
        }
    }

    class MobileGridAction : ArgumentsProvider {
        override val position: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileGridAction) return false
            return true
        }

        /**
         * Writes fourteen string keys, each null, so a receiver sees every key present with a null
         * value rather than missing.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", null)
            result.putString("source_type", null)
            result.putString("genre_slug", null)
            result.putString("content_type", null)
            result.putString("row_type", null)
            result.putString("username", null)
            result.putString("list_id", null)
            result.putString("trakt_url", null)
            result.putString("network_id", null)
            result.putString("trakt_category", null)
            result.putString("data_source_url", null)
            result.putString("row_config_id", null)
            result.putString("sort_by", null)
            result.putString("sort_how", null)
            return result
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionGlobalToMobileGrid(title=null, sourceType=null, genreSlug=null, contentType=null, rowType=null, username=null, listId=null, traktUrl=null, networkId=null, traktCategory=null, dataSourceUrl=null, rowConfigId=null, sortBy=null, sortHow=null)"
        }
    }

    class MobileSourcesAction : ArgumentsProvider {
        override val position: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileSourcesAction) return false
            return true
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // content_item is written first. If ContentItem is neither Parcelable nor
            // Serializable, the exception is thrown before season and the later keys are added,
            // and no Bundle is returned.
            when {
                    Parcelable::class.java.isAssignableFrom(ContentItem::class.java) -> {
                                    result.putParcelable("content_item", null)
                                }
                    Serializable::class.java.isAssignableFrom(ContentItem::class.java) -> {
                                    result.putSerializable("content_item", null)
                                }
                    else -> throw UnsupportedOperationException(ContentItem::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                }
            result.putInt("season", 0)
            result.putInt("episode", 0)
            result.putString("air_date", null)
            // Stored as a Long, so a reader must use getLong. Reading it with getInt yields the
            // default instead of this value.
            result.putLong("resume_position_ms", 0L)
            result.putBoolean("download_mode", false)
            return result
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionGlobalToMobileSources(contentItem=null, season=0, episode=0, airDate=null, resumePositionMs=0, downloadMode=false)"
        }
    }

    /**
     * Declares no members and, unlike the other nested classes, does not implement
     * ArgumentsProvider.
     */
    class PlaceholderAction

    class TraktListAction : ArgumentsProvider {
        override val position: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TraktListAction) return false
            return true
        }

        /**
         * All four trakt_list keys are put as null strings, so they are present with null values.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("trakt_list_username", null)
            result.putString("trakt_list_id", null)
            result.putString("trakt_list_title", null)
            result.putString("trakt_list_url", null)
            return result
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionGlobalToMobileTraktList(traktListUsername=null, traktListId=null, traktListTitle=null, traktListUrl=null)"
        }
    }

    class TraktMediaAction : ArgumentsProvider {
        override val position: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TraktMediaAction) return false
            return true
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("trakt_media_category", null)
            return result
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionGlobalToMobileTraktMedia(traktMediaCategory=null)"
        }
    }

    class UserCollectionContentAction : ArgumentsProvider {
        override val position: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserCollectionContentAction) return false
            return true
        }

        /**
         * The collection is passed as a JSON string under collection_item_json, not as a
         * Parcelable, and is null by default.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("collection_item_json", null)
            result.putString("collection_title", null)
            return result
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "ActionGlobalToMobileUserCollectionContent(collectionItemJson=null, collectionTitle=null)"
        }
    }
}
