/*
 * Turns content items and rows into navigation targets and builds the schedule bottom sheet for
 * calendar items. toGridTarget checks the placeholder flag, then the content flag, and only then
 * branches on item type. Several branches fall back to parseTraktListUrl on the item's imdbId and
 * end in GridTarget.Unknown when nothing matches. showScheduleDialog builds its whole view tree in
 * code from the newline- and '|'-separated calendarEpisodes text, and passes a new TV_SHOW
 * ContentItem to the callback when an entry with a positive id is tapped. dpToPx is the shared
 * dp-to-pixel helper used for every padding and margin.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMediaList

internal object ContentRows {
    /**
     * The product is truncated toward zero, not rounded: 20 dp at density 2.625 gives 52.5, which
     * becomes 52.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    fun toGridTarget(item: ContentItem): GridTarget {
        // The placeholder check comes first, so an item flagged as both placeholder and content
        // becomes Placeholder.
        if (item.isPlaceholder) {
            return GridTarget.Placeholder
        }
        if (item.isContent) {
            // Only TV_SHOW maps to "tv"; every other content item type is sent to details as
            // "movie".
            val contentType = if (item.itemType === ContentItem.ItemType.TV_SHOW) "tv" else "movie"
            return GridTarget.Details(item, item.tmdbId, contentType)
        }
        when (item.itemType) {
            ContentItem.ItemType.NETWORK -> {
                val imdbId = item.imdbId
                // For example, "network:213" gives "213", a value without the prefix passes
                // through unchanged, and a null imdbId gives an empty id.
                val networkId = if (imdbId != null) imdbId.removePrefix("network:") else ""
                return GridTarget.NetworkGrid(networkId, item.title)
            }
            // These two types resolve only when imdbId parses as a Trakt list URL; a null or
            // non-matching value yields Unknown.
            ContentItem.ItemType.COLLECTION, ContentItem.ItemType.DIRECTOR -> {
                val imdbId = item.imdbId
                if (imdbId != null) {
                    val listRef = parseTraktListUrl(imdbId)
                    if (listRef != null) {
                        // first and second are the user and list segments, in that order.
                        return GridTarget.TraktListGrid(listRef.first, listRef.second, item.title, imdbId)
                    }
                }
                return GridTarget.Unknown(item)
            }
            ContentItem.ItemType.GENRE -> {
                // A null imdbId becomes an empty slug rather than Unknown.
                return GridTarget.GenreGrid(item.imdbId ?: "", item.title)
            }
            ContentItem.ItemType.TRAKT_LIST -> {
                // A known TraktMediaList id wins over URL parsing, and the list's name is passed
                // on as the grid category.
                val list = TraktMediaList.fromId(item.imdbId)
                if (list != null) {
                    return GridTarget.MyTraktGrid(list.name, item.title)
                }
                val imdbId = item.imdbId
                if (imdbId != null) {
                    val listRef = parseTraktListUrl(imdbId)
                    if (listRef != null) {
                        return GridTarget.TraktListGrid(listRef.first, listRef.second, item.title, imdbId)
                    }
                }
                return GridTarget.Unknown(item)
            }
            ContentItem.ItemType.USER_COLLECTION -> {
                // When extraData is present it takes precedence and is handed on as the collection
                // JSON, even if imdbId also holds a Trakt URL.
                val extraData = item.extraData
                if (extraData != null) {
                    return GridTarget.UserCollectionContent(extraData, item.title)
                }
                val imdbId = item.imdbId
                if (imdbId != null) {
                    val listRef = parseTraktListUrl(imdbId)
                    if (listRef != null) {
                        return GridTarget.TraktListGrid(listRef.first, listRef.second, item.title, imdbId)
                    }
                }
                return GridTarget.Unknown(item)
            }
            ContentItem.ItemType.CALENDAR_DAY -> {
                return GridTarget.CalendarDay(item)
            }
            // PERSON is listed explicitly but ends in Unknown, the same as any unlisted type.
            ContentItem.ItemType.PERSON -> {
                return GridTarget.Unknown(item)
            }
            else -> {
                return GridTarget.Unknown(item)
            }
        }
    }

    /**
     * A null dataSourceUrl or rowConfigId becomes an empty string, while sortBy and sortHow keep
     * their nulls.
     */
    fun toRowGridTarget(row: ContentRow, contentType: String): RowGridTarget {
        return RowGridTarget(
            row.title,
            row.rowType,
            contentType,
            row.dataSourceUrl ?: "",
            row.rowConfigId ?: "",
            row.sortBy,
            row.sortHow
        )
    }

    // Extracts the user name and list id from a Trakt list URL.
    fun parseTraktListUrl(url: String): Pair<String, String>? {
        val match = Regex("https://trakt\\.tv/users/([^/]+)/lists/([^/?]+)").find(url)
        if (match != null) {
            return Pair(match.groupValues[1], match.groupValues[2])
        }
        return null
    }

    fun showScheduleDialog(context: Context, item: ContentItem, callback: (Any?) -> Unit) {
        // The entry click listeners capture this dialog so that a tap can dismiss it before the
        // callback runs.
        val dialog = BottomSheetDialog(context)
        val scrollView = ScrollView(context)
        scrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_glass_bg))
        val layout = LinearLayout(context)
        layout.setOrientation(LinearLayout.VERTICAL)
        layout.setPadding(dpToPx(context, 20), dpToPx(context, 16), dpToPx(context, 20), dpToPx(context, 24))
        val titleView = TextView(context)
        var showTitle = item.showTitle
        // The title falls back from the show title to the calendar day label, then to the fixed
        // "Schedule".
        if (showTitle == null) {
            showTitle = item.calendarDayLabel
            if (showTitle == null) {
                showTitle = "Schedule"
            }
        }
        titleView.text = showTitle
        titleView.setTextColor(Color.WHITE)
        titleView.textSize = 18.0f
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.setPadding(0, 0, 0, dpToPx(context, 12))
        layout.addView(titleView)
        val calendarEpisodes = item.calendarEpisodes
        var list: List<String>? = null
        if (calendarEpisodes != null) {
            val nonBlankLines = ArrayList<String>()
            // Lines are split on "\n" only, and blank or whitespace-only lines are dropped before
            // parsing.
            for (line in calendarEpisodes.split("\n")) {
                if (!line.isBlank()) {
                    nonBlankLines.add(line)
                }
            }
            list = nonBlankLines
        }
        if (list == null) {
            list = emptyList()
        }
        // A null calendarEpisodes or one with only blank lines shows the "No episodes scheduled"
        // message instead of entries.
        if (list.isEmpty()) {
            val emptyView = TextView(context)
            emptyView.text = "No episodes scheduled"
            emptyView.setTextColor(Color.parseColor("#999999"))
            emptyView.textSize = 14.0f
            layout.addView(emptyView)
        } else {
            for (line in list) {
                // Each line holds '|'-separated fields; lines with fewer than four are skipped.
                val parts = line.split("|")
                if (parts.size >= 4) {
                    val firstPart = parts[0]
                    val secondPart = parts[1]
                    val thirdPart = parts[2]
                    val fourthPart = parts[3]
                    val fifthPart = parts.getOrNull(4)
                    // A missing or non-numeric fifth field becomes 0: "abc" gives 0, so tapping
                    // that entry does nothing.
                    val fifthNumber = if (fifthPart == null) 0 else fifthPart.toIntOrNull() ?: 0
                    val sixthPart = parts.getOrNull(5)
                    var seventhValue: String? = null
                    // Blank sixth and seventh fields become null; they are used as the backdrop
                    // and poster URLs of the item passed to the callback.
                    val sixthValue =
                        if (sixthPart == null || sixthPart.isBlank()) null else sixthPart
                    val seventhPart = parts.getOrNull(6)
                    if (seventhPart != null && !seventhPart.isBlank()) {
                        seventhValue = seventhPart
                    }
                    val entryLayout = LinearLayout(context)
                    entryLayout.setOrientation(LinearLayout.VERTICAL)
                    entryLayout.setPadding(0, dpToPx(context, 8), 0, dpToPx(context, 8))
                    entryLayout.isClickable = true
                    entryLayout.isFocusable = true
                    val value = TypedValue()
                    // Resolving the theme's selectableItemBackground gives each tappable entry the
                    // standard touch feedback.
                    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                    entryLayout.setBackgroundResource(value.resourceId)
                    // An entry opens its show (field five is the show's TMDB id); one without an id
                    // opens nothing.
                    entryLayout.setOnClickListener {
                        if (fifthNumber > 0) {
                            dialog.dismiss()
                            // The new item carries the first field as its title, the seventh as
                            // its poster and the sixth as its backdrop.
                            callback(ContentItem(fifthNumber, ContentItem.ItemType.TV_SHOW, fifthNumber, title = firstPart, posterUrl = seventhValue, backdropUrl = sixthValue))
                        }
                    }
                    val primaryText = TextView(context)
                    // The bold line joins the fourth and first fields with a bullet; the grey line
                    // below joins the second and third with a dash.
                    primaryText.text = fourthPart + "  •  " + firstPart
                    primaryText.setTextColor(Color.WHITE)
                    primaryText.textSize = 15.0f
                    primaryText.setTypeface(primaryText.typeface, Typeface.BOLD)
                    entryLayout.addView(primaryText)
                    val secondaryText = TextView(context)
                    secondaryText.text = secondPart + "  –  " + thirdPart
                    secondaryText.setTextColor(Color.parseColor("#AAAAAA"))
                    secondaryText.textSize = 13.0f
                    secondaryText.setPadding(0, dpToPx(context, 2), 0, 0)
                    entryLayout.addView(secondaryText)
                    layout.addView(entryLayout)
                    val divider = View(context)
                    // The divider height is one raw pixel, not dp, so it stays a hairline on every
                    // density.
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    params.topMargin = dpToPx(context, 4)
                    divider.setLayoutParams(params)
                    divider.setBackgroundColor(Color.parseColor("#333333"))
                    layout.addView(divider)
                }
            }
        }
        // Wrapping the list in the ScrollView lets a long schedule scroll inside the sheet.
        scrollView.addView(layout)
        dialog.setContentView(scrollView)
        dialog.show()
    }

    /**
     * One case per destination; Details, CalendarDay and Unknown carry the original item
     * unchanged.
     */
    sealed class GridTarget {
        object Placeholder : GridTarget()

        data class TraktListGrid(
            val username: String,
            val listId: String,
            val title: String,
            val traktUrl: String
        ) : GridTarget()

        data class MyTraktGrid(val category: String, val title: String) : GridTarget()

        data class UserCollectionContent(val collectionItemJson: String, val title: String) : GridTarget()

        data class NetworkGrid(val networkId: String, val title: String) : GridTarget()

        data class GenreGrid(val genreSlug: String, val title: String) : GridTarget()

        data class Details(val item: ContentItem, val tmdbId: Int, val contentType: String) : GridTarget()

        data class CalendarDay(val item: ContentItem) : GridTarget()

        data class Unknown(val item: ContentItem) : GridTarget()
    }

    data class RowGridTarget(
        val title: String,
        val rowType: String,
        val contentType: String,
        val dataSourceUrl: String,
        val rowConfigId: String,
        val sortBy: String?,
        val sortHow: String?
    ) {
        // The fixed source type "row_content" takes part in the hash.
        override fun hashCode(): Int {
            // equals is still the generated one over the seven properties, and the constant term
            // is the same for every instance, so equal objects still hash equal.
            var result = title.hashCode()
            result = result * 31 + "row_content".hashCode()
            result = result * 31 + rowType.hashCode()
            result = result * 31 + contentType.hashCode()
            result = result * 31 + dataSourceUrl.hashCode()
            result = result * 31 + rowConfigId.hashCode()
            result = result * 31 + (sortBy?.hashCode() ?: 0)
            result = result * 31 + (sortHow?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // sourceType is printed as fixed text; the class has no such property.
            return "RowGridTarget(title=$title, sourceType=row_content, rowType=$rowType, contentType=$contentType, " +
                "dataSourceUrl=$dataSourceUrl, rowConfigId=$rowConfigId, sortBy=$sortBy, sortHow=$sortHow)"
        }
    }
}
