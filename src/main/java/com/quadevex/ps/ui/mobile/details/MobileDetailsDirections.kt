/*
 * Builds the navigation actions that leave the mobile details screen. Each action pairs an R.id
 * action with a Bundle that getArguments fills under fixed string keys, so those keys must match
 * what the receiving screen reads. A ContentItem goes in as a Parcelable or a Serializable,
 * depending on which interface the ContentItem class implements; the check is made on the class,
 * not on the instance. Each class's equals and hashCode use the same fields, so actions built with
 * equal arguments compare equal and hash alike.
 */
package com.quadevex.ps.ui.mobile.details

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable
import unnamed.ArgumentsProvider

object MobileDetailsDirections {
    /**
     * airDate defaults to null and downloadMode to false, the same defaults as the ToSourcesAction
     * constructor; season, episode and resumePositionMs must always be passed.
     */
    fun actionMobileDetailsToSources(
        contentItem: ContentItem,
        season: Int,
        episode: Int,
        airDate: String? = null,
        resumePositionMs: Long,
        downloadMode: Boolean = false,
    ): ArgumentsProvider = ToSourcesAction(contentItem, season, episode, airDate, resumePositionMs, downloadMode)

    /**
     * Holds a person id and name plus an originating ContentItem; the name and the item may both
     * be null.
     */
    class ToActorAction(val originContent: ContentItem?, val personName: String?, val personId: Int) : ArgumentsProvider {
        override val position = R.id.action_mobileDetails_to_actor

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putInt("person_id", personId)
            bundle.putString("person_name", personName)
            // ContentItem is stored through whichever platform interface it implements
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                // A null originContent is still written under the key, because the check above
                // looks at the ContentItem class rather than at the value.
                bundle.putParcelable("origin_content", originContent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putSerializable("origin_content", originContent as Serializable?)
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean = this === other || (other is ToActorAction && personId == other.personId && personName == other.personName && originContent == other.originContent)

        // Folds the fields with multiplier 31 and counts nulls as 0; for personId 5 with both
        // nullable fields null, the result goes 5, then 31*5=155, then 31*155=4805.
        override fun hashCode(): Int {
            var result = personId.hashCode()
            result = 31 * result + (personName?.hashCode() ?: 0)
            result = 31 * result + (originContent?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "ActionMobileDetailsToActor(personId=$personId, personName=$personName, originContent=$originContent)"
    }

    /**
     * Follows the same bundle pattern as ToActorAction under tmdb_id, content_type and
     * content_item; contentType and contentItem may be null, and content_item is omitted when
     * ContentItem implements neither interface.
     */
    class ToDetailsAction(val contentItem: ContentItem?, val contentType: String?, val tmdbId: Int) : ArgumentsProvider {
        override val position = R.id.action_mobileDetails_to_details

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putInt("tmdb_id", tmdbId)
            bundle.putString("content_type", contentType)
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putParcelable("content_item", contentItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putSerializable("content_item", contentItem as Serializable?)
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean = this === other || (other is ToDetailsAction && tmdbId == other.tmdbId && contentType == other.contentType && contentItem == other.contentItem)

        override fun hashCode(): Int {
            var result = tmdbId.hashCode()
            result = 31 * result + (contentType?.hashCode() ?: 0)
            result = 31 * result + (contentItem?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "ActionMobileDetailsToDetails(tmdbId=$tmdbId, contentType=$contentType, contentItem=$contentItem)"
    }

    /**
     * Only strings and an Int go into this bundle, so no Parcelable or Serializable check is
     * needed; showTitle and posterUrl may be stored as null, but imdbId and yearRange are
     * non-null.
     */
    class ToRatingsAction(val imdbId: String, val totalSeasons: Int, val showTitle: String?, val posterUrl: String?, val yearRange: String) : ArgumentsProvider {
        override val position = R.id.action_mobileDetails_to_ratings

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("imdb_id", imdbId)
            bundle.putInt("total_seasons", totalSeasons)
            bundle.putString("show_title", showTitle)
            bundle.putString("poster_url", posterUrl)
            bundle.putString("year_range", yearRange)
            return bundle
        }

        override fun equals(other: Any?): Boolean = this === other || (other is ToRatingsAction && imdbId == other.imdbId && totalSeasons == other.totalSeasons && showTitle == other.showTitle && posterUrl == other.posterUrl && yearRange == other.yearRange)

        /**
         * The non-null imdbId seeds the hash, and the two nullable strings add 0 when they are
         * null.
         */
        override fun hashCode(): Int {
            var result = imdbId.hashCode()
            result = 31 * result + totalSeasons.hashCode()
            result = 31 * result + (showTitle?.hashCode() ?: 0)
            result = 31 * result + (posterUrl?.hashCode() ?: 0)
            result = 31 * result + yearRange.hashCode()
            return result
        }

        override fun toString(): String = "ActionMobileDetailsToRatings(imdbId=$imdbId, totalSeasons=$totalSeasons, showTitle=$showTitle, posterUrl=$posterUrl, yearRange=$yearRange)"
    }

    /**
     * Here contentItem is non-null, unlike in the other actions, so the casts below are
     * non-nullable casts.
     */
    class ToSourcesAction(val contentItem: ContentItem, val season: Int, val episode: Int, val airDate: String? = null, val resumePositionMs: Long, val downloadMode: Boolean = false) : ArgumentsProvider {
        override val position = R.id.action_mobileDetails_to_sources

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putParcelable("content_item", contentItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putSerializable("content_item", contentItem as Serializable)
            } else {
                // In this action a ContentItem that is neither Parcelable nor Serializable makes
                // getArguments fail, rather than leaving content_item out.
                throw UnsupportedOperationException(ContentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // airDate may go in as null, and resumePositionMs is stored with putLong so the full
            // Long range survives.
            bundle.putInt("season", season)
            bundle.putInt("episode", episode)
            bundle.putString("air_date", airDate)
            bundle.putLong("resume_position_ms", resumePositionMs)
            bundle.putBoolean("download_mode", downloadMode)
            return bundle
        }

        override fun equals(other: Any?): Boolean = this === other || (other is ToSourcesAction && contentItem == other.contentItem && season == other.season && episode == other.episode && airDate == other.airDate && resumePositionMs == other.resumePositionMs && downloadMode == other.downloadMode)

        override fun hashCode(): Int {
            var result = contentItem.hashCode()
            result = 31 * result + season.hashCode()
            result = 31 * result + episode.hashCode()
            result = 31 * result + (airDate?.hashCode() ?: 0)
            // Long.hashCode XORs the upper and lower 32 bits of the value before it is mixed in
            // here.
            result = 31 * result + resumePositionMs.hashCode()
            result = 31 * result + downloadMode.hashCode()
            return result
        }

        override fun toString(): String = "ActionMobileDetailsToSources(contentItem=$contentItem, season=$season, episode=$episode, airDate=$airDate, resumePositionMs=$resumePositionMs, downloadMode=$downloadMode)"
    }
}
