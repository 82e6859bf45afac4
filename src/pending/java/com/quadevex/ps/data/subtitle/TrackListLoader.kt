package com.quadevex.ps.data.subtitle

import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.media3.common.Tracks
import com.quadevex.ps.data.model.ContentItem

/**
 * Load subtitle tracks during playback. Scans the player's current tracks for
 * embedded subtitle tracks and, when an item is given, adds the tracks found
 * by the subtitle addons.
 */
internal class TrackListLoader(
    private val manager: SubtitleManager,
    private val mediaTracks: Tracks,
    private val item: ContentItem?,
    private val season: Int?,
    private val episode: Int?,
    private val videoId: String?,
    private val language: String,
) {
    suspend fun load(): TrackListResult {
        val subtitleTracks = mutableListOf<SubtitleTrack>()
        // Off is always entry 0, so the list is never empty even with no tracks and no item.
        subtitleTracks.add(SubtitleTrack.Off)

        // Part 1: embedded text and bitmap tracks of the current tracks, sorted.
        // embeddedCount counts the bitmap subtitle tracks only.
        var embeddedCount = 0
        val embeddedTracks = mutableListOf<SubtitleTrack.Embedded>()
        for ((groupIndex, groupInfo) in mediaTracks.groups.withIndex()) {
            if (groupInfo.type != C.TRACK_TYPE_TEXT) continue
            for (i in 0 until groupInfo.length) {
                val format = groupInfo.getTrackFormat(i)
                val mimeType = format.sampleMimeType

                // Bitmap tracks are counted before the MIME filter, and the filter still keeps
                // them. So embeddedCount counts bitmap tracks only, and hasBitmapSubtitles is true
                // when there is at least one.
                if (SubtitleManager.isBitmapSubtitle(format)) embeddedCount++
                if (!isTextMime(mimeType) && !SubtitleManager.isBitmapSubtitle(format)) continue

                // With no format label, label equals the language name.
                val label = format.label ?: SubtitleManager.getLanguageName(format.language)
                // A track is addressed by groupIndex (position in mediaTracks.groups) plus index
                // (position inside that group). Neither alone is unique.
                embeddedTracks += SubtitleTrack.Embedded(
                    index = i,
                    groupIndex = groupIndex,
                    language = SubtitleManager.getLanguageName(format.language),
                    label = label,
                    forced = (format.selectionFlags and C.SELECTION_FLAG_FORCED) != 0,
                    default = (format.selectionFlags and C.SELECTION_FLAG_DEFAULT) != 0,
                    mimeType = mimeType,
                )
            }
        }
        // Only embedded tracks are sorted. Off stays first and addon tracks follow in the order
        // searchSubtitles returns them.
        subtitleTracks += embeddedTracks.sortedWith(SubtitleEntryComparator())

        // Part 2: subtitles from the addons, only when there is an item
        if (item != null) {
            subtitleTracks += manager.searchSubtitles(item, season, episode, videoId, language)
        }

        return TrackListResult(
            embeddedCount = embeddedCount,
            subtitleTracks = subtitleTracks,
            hasBitmapSubtitles = embeddedCount > 0,
        )
    }

    private fun isTextMime(mimeType: String?): Boolean = when {
        mimeType == null -> false
        mimeType.startsWith("text/") -> true
        mimeType.startsWith(MimeTypes.APPLICATION_SUBRIP) -> true
        mimeType.startsWith("application/ttml") -> true
        mimeType == MimeTypes.APPLICATION_SUBRIP -> true
        mimeType == MimeTypes.APPLICATION_TTML -> true
        mimeType == MimeTypes.TEXT_VTT -> true
        mimeType == MimeTypes.APPLICATION_MP4VTT -> true
        mimeType == MimeTypes.APPLICATION_TX3G -> true  // timed text (mov_text / tx3g in MP4/MKV)
        mimeType == MimeTypes.APPLICATION_CEA608 -> true
        mimeType == MimeTypes.APPLICATION_CEA708 -> true
        // Substring matches catch tx3g and QuickTime variants whose MIME string differs from the
        // exact constants above.
        mimeType.contains("tx3g", ignoreCase = true) -> true
        mimeType.contains("quicktime", ignoreCase = true) -> true
        else -> false
    }
}
