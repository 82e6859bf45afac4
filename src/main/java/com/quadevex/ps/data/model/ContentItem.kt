package com.quadevex.ps.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One card of a row or grid: a movie or show, or a navigation tile (genre, network, list,
 * collection, person, calendar day, debrid folder or file), a loading placeholder or the
 * "view more" tile. It travels between screens as the `content_item` extra, so it is Parcelable.
 *
 * For navigation tiles imdbId holds the target (genre slug, "network:<id>", list id or Trakt list
 * URL); extraData holds a stored user collection as JSON. calendarEpisodes holds one
 * '|'-separated episode per line.
 */
data class ContentItem @JvmOverloads constructor(
    val id: Int,
    val itemType: ItemType,
    val tmdbId: Int = 0,
    val imdbId: String? = null,
    val title: String,
    val overview: String? = null,
    val posterUrl: String? = null,
    val backdropUrl: String? = null,
    val logoUrl: String? = null,
    val year: String? = null,
    val rating: Double? = null,
    val ratingPercentage: Int? = null,
    val genres: String? = null,
    val runtime: String? = null,
    val cast: String? = null,
    val certification: String? = null,
    val imdbRating: String? = null,
    val rottenTomatoesRating: String? = null,
    val traktRating: Double? = null,
    val watchProgress: Double? = null,
    val tagline: String? = null,
    val showStatus: String? = null,
    val sourceAddonUrl: String? = null,
    val stremioId: String? = null,
    val isPlaceholder: Boolean = false,
    val stremioType: String? = null,
    val continueWatchingSeason: Int? = null,
    val continueWatchingEpisode: Int? = null,
    val continueWatchingPlaybackId: Long? = null,
    val continueWatchingIsRewatch: Boolean = false,
    val calendarShowCount: Int = 0,
    val showTitle: String? = null,
    val calendarDayLabel: String? = null,
    val calendarEpisodes: String? = null,
    val episodeIndicator: String? = null,
    val unwatchedEpisodeCount: Int? = null,
    val episodeStillUrl: String? = null,
    val extraData: String? = null,
    val directStreamUrl: String? = null,
    val isViewMore: Boolean = false,
    val listedAt: String? = null,
    val watchedAt: String? = null
) : Parcelable {

    enum class ItemType {
        MOVIE, TV_SHOW, GENRE, NETWORK, COLLECTION, DIRECTOR, TRAKT_LIST, USER_COLLECTION,
        PERSON, CALENDAR_DAY, DEBRID_FOLDER, DEBRID_FILE
    }

    val isMovie: Boolean get() = itemType == ItemType.MOVIE
    val isTvShow: Boolean get() = itemType == ItemType.TV_SHOW

    /** A real movie or show (opens details); placeholders and the view-more tile are not. */
    val isContent: Boolean get() = !isPlaceholder && !isViewMore && (isMovie || isTvShow)

    /** A tile that opens another screen instead of details. */
    val isNavigationItem: Boolean get() = !isPlaceholder && !isViewMore && !isMovie && !isTvShow

    val isCalendarDay: Boolean get() = itemType == ItemType.CALENDAR_DAY
    val isDebridFolder: Boolean get() = itemType == ItemType.DEBRID_FOLDER
    val isDebridFile: Boolean get() = itemType == ItemType.DEBRID_FILE
    val isDebridContent: Boolean get() = isDebridFolder || isDebridFile

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(itemType.name)
        dest.writeInt(tmdbId)
        dest.writeString(title)
        dest.writeInt(calendarShowCount)
        dest.writeInt(if (isPlaceholder) 1 else 0)
        dest.writeInt(if (continueWatchingIsRewatch) 1 else 0)
        dest.writeInt(if (isViewMore) 1 else 0)
        for (value in nullableValues()) dest.writeValue(value)
    }

    /** The nullable fields in the order [CREATOR] reads them back. */
    private fun nullableValues(): List<Any?> = listOf(
        imdbId, overview, posterUrl, backdropUrl, logoUrl, year, rating, ratingPercentage, genres,
        runtime, cast, certification, imdbRating, rottenTomatoesRating, traktRating, watchProgress,
        tagline, showStatus, sourceAddonUrl, stremioId, stremioType, continueWatchingSeason,
        continueWatchingEpisode, continueWatchingPlaybackId, showTitle, calendarDayLabel,
        calendarEpisodes, episodeIndicator, unwatchedEpisodeCount, episodeStillUrl, extraData,
        directStreamUrl, listedAt, watchedAt
    )

    companion object {
        private const val VIEW_MORE_ID = Int.MIN_VALUE

        @JvmField
        val CREATOR: Parcelable.Creator<ContentItem> = object : Parcelable.Creator<ContentItem> {
            override fun createFromParcel(source: Parcel): ContentItem {
                val id = source.readInt()
                val itemType = ItemType.valueOf(source.readString()!!)
                val tmdbId = source.readInt()
                val title = source.readString()!!
                val calendarShowCount = source.readInt()
                val isPlaceholder = source.readInt() != 0
                val isRewatch = source.readInt() != 0
                val isViewMore = source.readInt() != 0
                val loader = ContentItem::class.java.classLoader
                val v = List(34) { source.readValue(loader) }
                return ContentItem(
                    id, itemType, tmdbId, v[0] as String?, title, v[1] as String?, v[2] as String?,
                    v[3] as String?, v[4] as String?, v[5] as String?, v[6] as Double?, v[7] as Int?,
                    v[8] as String?, v[9] as String?, v[10] as String?, v[11] as String?,
                    v[12] as String?, v[13] as String?, v[14] as Double?, v[15] as Double?,
                    v[16] as String?, v[17] as String?, v[18] as String?, v[19] as String?,
                    isPlaceholder, v[20] as String?, v[21] as Int?, v[22] as Int?, v[23] as Long?,
                    isRewatch, calendarShowCount, v[24] as String?, v[25] as String?,
                    v[26] as String?, v[27] as String?, v[28] as Int?, v[29] as String?,
                    v[30] as String?, v[31] as String?, isViewMore, v[32] as String?,
                    v[33] as String?
                )
            }

            override fun newArray(size: Int): Array<ContentItem?> = arrayOfNulls(size)
        }

        /** Loading cards shown in a row until its items arrive; negative ids keep them apart. */
        fun createPlaceholders(count: Int): List<ContentItem> = List(count) { index ->
            ContentItem(id = -(index + 1), itemType = ItemType.MOVIE, tmdbId = -1, title = "", isPlaceholder = true)
        }

        /** The tile after a capped row that opens the whole row; it carries the row's title. */
        fun createViewMore(rowTitle: String): ContentItem =
            ContentItem(id = VIEW_MORE_ID, itemType = ItemType.MOVIE, tmdbId = -1, title = rowTitle, isViewMore = true)
    }
}
