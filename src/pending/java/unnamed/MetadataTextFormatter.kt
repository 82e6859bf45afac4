/*
 * Builds styled text for a content item's detail lines and binds it to TextViews: a metadata line
 * joining rating, year, runtime, certification and TV status, plus cast, genre and tagline lines.
 * buildMetadataText picks one rating from several sources in a fixed priority order, turns runtime
 * into hours and minutes, and appends each present segment after appendSeparator, attaching spans
 * for the rating label, the unit letters, the certification pill and the status pill. bindMetadata
 * shows that line at once. When OmdbRepository is enabled and has no cached rating for the item's
 * IMDb id, it also requests one and rebuilds the line once a non-null rating arrives. The object
 * keeps no state of its own; rating lookups go through OmdbRepository.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.OmdbRepository
import java.util.Locale

/**
 * Utility for building styled metadata text from [ContentItem] fields.
 *
 * Handles: metadata line (rating/year/runtime), tagline, cast, genres,
 * and OMDb async rating fetch.
 */
internal object MetadataTextFormatter {

    /**
     * Appends a colored pipe-separator to the [SpannableStringBuilder] if
     * the text is non-empty (i.e. not the first segment).
     */
    fun appendSeparator(builder: SpannableStringBuilder) {
        // The separator goes only between segments, so the first segment never gets a leading
        // pipe; the colour span, semi-transparent white, covers just the five separator
        // characters.
        if (builder.isNotEmpty()) {
            val sepStart = builder.length
            builder.append("  |  ")
            val sepEnd = builder.length
            builder.setSpan(
                ForegroundColorSpan(0x80FFFFFF.toInt()),
                sepStart, sepEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Builds the metadata line from OMDb cached rating or the item's own ratings.
     * Returns null if no displayable metadata is available.
     */
    fun buildMetadataText(metadataView: TextView?, item: ContentItem): SpannableStringBuilder? {
        // The first source that gives a value wins: the OMDb cached rating, then ratingPercentage
        // in 1..100 divided by ten, then rating, traktRating and imdbRating capped at 10, then the
        // digits of rottenTomatoesRating in 1..100 divided by ten. For example, ratingPercentage
        // 73 gives 7.3, and a rating of 0 is skipped as non-positive.
        val imdb: Double? = run {
            val omdb = OmdbRepository.getInstance()
            if (omdb != null && omdb.isEnabled) {
                // return@run leaves only the run block, so a cached OMDb rating takes priority
                // over every field of the item.
                omdb.getCachedRating(item.imdbId)?.let { return@run it.toDouble() }
            }
            val pct = item.ratingPercentage?.toInt()
            if (pct != null && pct in 1..100) return@run pct / 10.0
            val tmdbVal = item.rating?.toDouble()?.takeIf { it > 0.0 }
            if (tmdbVal != null) return@run minOf(tmdbVal, 10.0)
            val traktVal = item.traktRating?.toDouble()?.takeIf { it > 0.0 }
            if (traktVal != null) return@run minOf(traktVal, 10.0)
            val imdbVal = item.imdbRating?.toDoubleOrNull()?.takeIf { it > 0.0 }
            if (imdbVal != null) return@run minOf(imdbVal, 10.0)
            // Non-digits are stripped before parsing, so "87%" becomes 87 and then 8.7.
            val rtNum = item.rottenTomatoesRating?.filter { it.isDigit() }?.toIntOrNull()
            if (rtNum != null && rtNum in 1..100) return@run rtNum / 10.0
            null
        }
        val year = item.year.takeIf { !it.isNullOrBlank() }
        val certification = item.certification.takeIf { !it.isNullOrBlank() }
        // A runtime that already contains "h", or that has no digits, is kept as it is. Otherwise
        // its digits are read as minutes: "135 min" gives 135, shown as "2h 15m"; "120" gives
        // "2h"; "45" gives "45m".
        val duration = item.runtime
            ?.takeIf { it.isNotBlank() }
            ?.let { runtimeRaw ->
                if (runtimeRaw.contains("h")) return@let runtimeRaw
                val minutes = runtimeRaw.filter { it.isDigit() }.toIntOrNull()
                if (minutes == null) return@let runtimeRaw
                val hours = minutes / 60
                val mins = minutes % 60
                when {
                    hours > 0 && mins > 0 -> "${hours}h ${mins}m"
                    hours > 0             -> "${hours}h"
                    else                  -> "${mins}m"
                }
            }

        // This check ignores the TV status, so a status alone never produces a line.
        if (imdb == null && year == null && certification == null && duration == null) return null

        val metadata = SpannableStringBuilder()
        imdb?.let {
            // Locale.US keeps '.' as the decimal mark whatever the device locale, so 7.34 is shown
            // as "7.3".
            val formatted = "%.1f".format(Locale.US, it)
            // Without a view, the StarLabelSpan is sized with 12f * 3.5f = 42f.
            val textSize = metadataView?.textSize ?: (12f * 3.5f) // 42px fallback
            val textColor = metadataView?.currentTextColor
            val ratingText = "IMDb $formatted"
            val start = metadata.length
            metadata.append(ratingText)
            // One span covers the whole "IMDb x.x" segment
            metadata.setSpan(
                StarLabelSpan(formatted, textSize),
                start, metadata.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        year?.let { appendSeparator(metadata); metadata.append(it) }
        duration?.let {
            appendSeparator(metadata)
            // Characters are appended one at a time so that only the 'H' and 'M' unit letters get
            // the 80% size and normal style spans. In "2H 15M", only the H and the M are spanned.
            val upper = it.uppercase(Locale.US)
            for (c in upper) {
                val charStart = metadata.length
                metadata.append(c)
                if (c == 'H' || c == 'M') {
                    metadata.setSpan(
                        RelativeSizeSpan(0.80f),
                        charStart, charStart + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    metadata.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        charStart, charStart + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        certification?.let {
            appendSeparator(metadata)
            val start = metadata.length
            metadata.append(it)
            // The pill follows the view's text colour, or opaque white when no view is given.
            val pillColor = metadataView?.currentTextColor ?: 0xFFFFFFFF.toInt()
            metadata.setSpan(
                BorderedPillSpan(pillColor),
                start, metadata.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // TV show status pill
        val status = item.showStatus
        // Status is read only for TV shows. The checks run in order and the first substring match
        // wins, so a status containing both "Ended" and "Canceled" shows as Ended.
        val statusInfo: Pair<String, Int>? = if (!status.isNullOrBlank() && item.isTvShow) when {
            status.contains("Returning", ignoreCase = true) ->
                Pair("Returning", Color.parseColor("#22C55E"))
            status.contains("Ended", ignoreCase = true) ->
                Pair("Ended", Color.parseColor("#71717A"))
            status.contains("Cancel", ignoreCase = true) ->
                Pair("Canceled", Color.parseColor("#EF4444"))
            status.contains("Production", ignoreCase = true) ->
                Pair("In Production", Color.parseColor("#F59E0B"))
            status.contains("Planned", ignoreCase = true) ->
                Pair("Planned", Color.parseColor("#3B82F6"))
            else -> null
        } else null
        statusInfo?.let { tuple ->
            val (label, color) = tuple
            appendSeparator(metadata)
            val start = metadata.length
            metadata.append(label)
            metadata.setSpan(
                RoundedBackgroundSpan(color),
                start, metadata.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return metadata.takeIf { it.isNotEmpty() }
    }

    /** Returns item.overview if non-blank, null otherwise. */
    fun extractOverview(item: ContentItem): String? =
        item.overview?.takeIf { it.isNotBlank() }

    /**
     * Populates the cast textView with up to four comma-separated actor names.
     * Hidden when [castList] is null or yields no names.
     */
    fun bindCastLine(castView: TextView, castList: String?) {
        // The list is split on commas, trimmed, stripped of empty names and cut to four. For
        // example, "A, B,, C, D, E" becomes "Starring: A, B, C, D".
        val castText = castList
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.take(4)
            ?.takeIf { it.isNotEmpty() }
            ?.let { "Starring: " + it.joinToString(", ") }
        if (castText != null) {
            castView.text = castText
            castView.visibility = View.VISIBLE
        } else {
            castView.visibility = View.GONE
        }
    }

    /**
     * Builds the genre line with pipe-separated names, wider letter spacing.
     * A single genre (or a hyphen-separated combo) is rendered without
     * separators. Hidden when [genres] is null or blank.
     */
    fun bindGenres(genreView: TextView, genres: String?) {
        // The text is cleared as well as hidden, so a reused view keeps no earlier genres.
        if (genres.isNullOrBlank()) {
            genreView.visibility = View.GONE
            genreView.text = ""
            return
        }
        genreView.letterSpacing = 0.06f
        // A string containing " - " is shown whole in uppercase and never split, so "Action -
        // Adventure" becomes "ACTION - ADVENTURE".
        if (genres.contains(" - ")) {
            val display = genres.uppercase(Locale.US)
            genreView.text = display
            genreView.visibility = View.VISIBLE
            return
        }
        // For example, "Drama, ,Crime" becomes "DRAMA  |  CRIME"; a string of only commas yields
        // no parts and hides the view.
        val parts = genres.split(",")
            .map { it.trim().uppercase(Locale.US) }
            .filter { it.isNotEmpty() }
        if (parts.isEmpty()) {
            genreView.visibility = View.GONE
            genreView.text = ""
            return
        }
        genreView.text = parts.joinToString("  |  ")
        genreView.visibility = View.VISIBLE
    }

    /**
     * Builds and binds the metadata line (rating/year/runtime).
     * Delegates to [buildMetadataText] and fires an async OMDb fetch if needed.
     */
    fun bindMetadata(metadataView: TextView, item: ContentItem) {
        val metaSpannable = buildMetadataText(metadataView, item)
        metadataView.text = metaSpannable ?: ""
        // A null result is shown as empty text and hidden.
        metadataView.visibility = if (metaSpannable.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Rebuilds the line once a fetched rating arrives
        val onRating: (Any?) -> Unit = { rating ->
            if (rating != null) {
                // The rebuild does not use rating itself. It reads the value again through
                // getCachedRating inside buildMetadataText, so the new rating shows only if that
                // lookup now returns it. A null rebuild leaves the current text unchanged.
                val newSpannable = buildMetadataText(metadataView, item)
                if (newSpannable != null) metadataView.text = newSpannable
            }
        }
        // Async OMDb fetch if IMDB ID available and not cached
        val omdb = OmdbRepository.getInstance()
        // A request is made only when OMDb is enabled, the IMDb id is non-blank and no rating is
        // cached, so items with a cached rating never trigger a fetch.
        if (omdb != null && omdb.isEnabled
            && !item.imdbId.isNullOrBlank()
            && omdb.getCachedRating(item.imdbId) == null) {
            omdb.getOrFetchRating(item.imdbId) { r -> onRating(r) }
        }
    }

    /** Binds the tagline TextView. Hidden when empty. */
    fun bindTagline(taglineView: TextView, tagline: String?) {
        // Hiding the view leaves its old text in place.
        if (tagline.isNullOrBlank()) {
            taglineView.visibility = View.GONE
        } else {
            taglineView.text = tagline
            taglineView.visibility = View.VISIBLE
        }
    }
}
