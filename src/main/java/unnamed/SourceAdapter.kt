/*
 * Shows a mixed list of stream results, library files and text separators in a RecyclerView.
 * ListAdapter diffs each submitted list with SourceDiffCallback. getItemViewType maps both source
 * kinds to one row layout and separators to another, and onCreateViewHolder inflates the matching
 * holder. onBindViewHolder either fills the separator text or hands the item to
 * SourceViewHolder.bind. bind rebuilds every badge, label, alpha and listener from the item's
 * StreamInfo on each reuse of a row, and it forwards taps and long presses to the two callbacks
 * given to the adapter.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.SourceType
import com.quadevex.ps.data.model.StreamInfo
import java.util.Locale

/**
 * Both callbacks are passed to every SourceViewHolder and receive the LibraryItem that was bound
 * to the row, not a position.
 */
class SourceAdapter(
    private val onSourceClick: (LibraryItem) -> Unit,
    private val onSourceLongClick: (LibraryItem) -> Unit,
) : ListAdapter<LibraryItem, RecyclerView.ViewHolder>(SourceDiffCallback()) {

    /**
     * These view type codes are shared by getItemViewType and onCreateViewHolder, so they must
     * stay distinct; any other value makes onCreateViewHolder throw.
     */
    companion object {
        private const val TYPE_SOURCE = 0
        private const val TYPE_SEPARATOR = 1
    }

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so this when must cover every LibraryItem subtype, and adding a
        // subtype forces a branch here. Stream and LibraryFile share TYPE_SOURCE, so they reuse
        // each other's holders.
        return when (getItem(position)) {
            is LibraryItem.Stream,
            is LibraryItem.LibraryFile -> TYPE_SOURCE
            is LibraryItem.Separator -> TYPE_SEPARATOR
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SEPARATOR -> {
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // passed only so the root's layout params resolve.
                val view = inflater.inflate(R.layout.item_mobile_source_separator, parent, false)
                SeparatorViewHolder(view)
            }
            TYPE_SOURCE -> {
                val view = inflater.inflate(R.layout.item_mobile_source, parent, false)
                // The callbacks are handed over once, at creation; bind later wires them to
                // whichever item the row currently shows.
                SourceViewHolder(view, onSourceClick, onSourceLongClick)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on getItemViewType having chosen the holder type from the same item, so a
        // Stream or LibraryFile always meets a SourceViewHolder here.
        when (item) {
            is LibraryItem.Stream -> (holder as SourceViewHolder).bind(item)
            is LibraryItem.LibraryFile -> (holder as SourceViewHolder).bind(item)
            is LibraryItem.Separator -> (holder as SeparatorViewHolder).separatorText.text = item.text
        }
    }

    /**
     * ViewHolder for separator rows.
     */
    class SeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so binding a separator only sets its text.
         */
        val separatorText: TextView = view.findViewById(R.id.separator_text)
    }

    /**
     * A row holder for both stream and library-file items. Child views are resolved once, at
     * construction. bind must set or hide each of them, because a recycled row keeps whatever the
     * previous item left.
     */
    class SourceViewHolder(
        view: View,
        private val onSourceClick: (LibraryItem) -> Unit,
        private val onSourceLongClick: (LibraryItem) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        private val container: View = view.findViewById(R.id.source_item_container)
        private val qualityBadge: TextView = view.findViewById(R.id.quality_badge)
        private val filenameText: TextView = view.findViewById(R.id.filename_text)
        private val libraryBadge: TextView = view.findViewById(R.id.library_badge)
        private val sourceTypeBadge: TextView = view.findViewById(R.id.source_type_badge)
        private val seasonPackBadge: TextView = view.findViewById(R.id.season_pack_badge)
        private val scraperText: TextView = view.findViewById(R.id.scraper_text)
        private val codecBadge: TextView = view.findViewById(R.id.codec_badge)
        private val hdrBadge: TextView = view.findViewById(R.id.hdr_badge)
        private val audioBadge: TextView = view.findViewById(R.id.audio_badge)
        private val editionBadge: TextView = view.findViewById(R.id.edition_badge)
        /**
         * Holds one generated TextView per debrid badge; bind clears it and refills it every time.
         */
        private val debridBadgesContainer: LinearLayout = view.findViewById(R.id.debrid_badges_container)
        private val sizeBadge: TextView = view.findViewById(R.id.size_badge)
        private val bitrateText: TextView = view.findViewById(R.id.bitrate_text)
        private val seedsText: TextView = view.findViewById(R.id.seeds_text)

        /**
         * Tints the background only when it is a GradientDrawable. mutate gives this view its own
         * drawable state, so the color doesn't spread to other views built from the same resource.
         * Any other background leaves only the text color changed.
         */
        private fun applyBadgeStyle(badge: TextView, backgroundColor: Int, textColor: Int) {
            val gradientDrawable = badge.background?.mutate() as? GradientDrawable
            gradientDrawable?.setColor(backgroundColor)
            badge.setTextColor(textColor)
        }

        /**
         * Scales by the display density and truncates toward zero; for example, 6 dp is 12 px at
         * density 2.0 and 9 px at density 1.5.
         */
        private fun dpToPx(context: Context, dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics,
            ).toInt()
        }

        fun bind(item: LibraryItem) {
            // Separators return early here, leaving every view of the row untouched.
            val streamInfo = when (item) {
                is LibraryItem.Stream -> item.streamInfo
                is LibraryItem.LibraryFile -> item.streamInfo
                else -> return
            }
            val isStreamItem = item is LibraryItem.Stream
            val isLibraryItem = item is LibraryItem.LibraryFile
            // Only Stream items can be dimmed as filtered; library files always count as
            // unfiltered.
            val isFiltered = (item as? LibraryItem.Stream)?.streamInfo?.isFilteredOut ?: false

            // Listeners are replaced on each bind, so a recycled row reports the item it now
            // shows.
            container.setOnClickListener { onSourceClick(item) }
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            container.setOnLongClickListener { onSourceLongClick(item); true }

            // Quality badge
            qualityBadge.text = streamInfo.qualityBadge
            val qualityColor = QualityColors.colorFor(streamInfo.quality)
            applyBadgeStyle(qualityBadge, qualityColor, Color.WHITE)

            // Filename
            filenameText.text = streamInfo.fileName

            // Library badge
            if (isLibraryItem) {
                libraryBadge.visibility = View.VISIBLE
                // Colors here are ARGB; an alpha of 0x66 (102 of 255) makes this green about 40%
                // opaque.
                applyBadgeStyle(libraryBadge, 0x6600C853, Color.WHITE)
            } else {
                libraryBadge.visibility = View.GONE
            }

            // Source type badge
            val sourceType = streamInfo.sourceType
            // UNKNOWN gets no badge; every other source type shows its label in its own color from
            // QualityColors.
            if (sourceType != SourceType.UNKNOWN) {
                sourceTypeBadge.text = sourceType.label
                sourceTypeBadge.visibility = View.VISIBLE
                val stColor = QualityColors.sourceTypeColor(sourceType)
                applyBadgeStyle(sourceTypeBadge, stColor, Color.WHITE)
            } else {
                sourceTypeBadge.visibility = View.GONE
            }

            // Season pack badge
            if (streamInfo.isSeasonPack) {
                seasonPackBadge.visibility = View.VISIBLE
                // An alpha of 0x77 is 119 of 255, roughly 47% opacity, for this orange.
                applyBadgeStyle(seasonPackBadge, 0x77FF8C00, Color.WHITE)
            } else {
                seasonPackBadge.visibility = View.GONE
            }

            // Codec badge
            val codec = streamInfo.codec
            // Only null hides the badge; an empty codec string still shows an empty badge. The
            // audio and edition badges below follow the same rule.
            if (codec != null) {
                codecBadge.text = codec
                codecBadge.visibility = View.VISIBLE
                applyBadgeStyle(codecBadge, 0x55808080, Color.WHITE)
            } else {
                codecBadge.visibility = View.GONE
            }

            // HDR badge
            val hdrBadges = streamInfo.hdrBadges
            if (hdrBadges.isNotEmpty()) {
                // Several formats share one badge; for example, a list of "DV" and "HDR10" shows
                // as "DV | HDR10".
                hdrBadge.text = hdrBadges.joinToString(" | ")
                hdrBadge.visibility = View.VISIBLE
                // The text turns opaque gold only for an exact, case-sensitive "DV" entry; "dv"
                // stays white.
                val isDV = hdrBadges.contains("DV")
                applyBadgeStyle(hdrBadge, 0x77808080, if (isDV) 0xFFFFD700.toInt() else Color.WHITE)
            } else {
                hdrBadge.visibility = View.GONE
            }

            // Audio badge
            val audio = streamInfo.audio
            if (audio != null) {
                audioBadge.text = audio
                audioBadge.visibility = View.VISIBLE
                applyBadgeStyle(audioBadge, 0x77808080, Color.WHITE)
            } else {
                audioBadge.visibility = View.GONE
            }

            // Edition badge
            val edition = streamInfo.edition
            if (edition != null) {
                editionBadge.text = edition
                editionBadge.visibility = View.VISIBLE
                applyBadgeStyle(editionBadge, 0x77B388FF, Color.WHITE)
            } else {
                editionBadge.visibility = View.GONE
            }

            // Release group / scraper name
            val scraperName = streamInfo.scraperName
            val releaseGroup = streamInfo.releaseGroup
            // Any non-null release group wins, even a blank one. The scraper name is the fallback
            // only when it is non-blank and not the fixed "Debrid Library" label.
            val displayText = releaseGroup
            if (displayText != null) {
                scraperText.text = displayText
                scraperText.visibility = View.VISIBLE
                scraperText.setTextColor(0xFFAAAAAA.toInt())
            } else if (!scraperName.isNullOrBlank() && scraperName != "Debrid Library") {
                scraperText.text = scraperName
                scraperText.visibility = View.VISIBLE
                scraperText.setTextColor(0xFFAAAAAA.toInt())
            } else {
                scraperText.visibility = View.GONE
            }

            // Debrid provider badges
            val debridBadges = streamInfo.debridBadges
            // Badges are rebuilt from scratch on each bind; without removeAllViews, a recycled row
            // would keep the previous item's badges.
            debridBadgesContainer.removeAllViews()
            if (debridBadges.isNotEmpty()) {
                val ctx = itemView.context
                debridBadges.forEach { badge ->
                    val tv = TextView(ctx).apply {
                        text = badge
                        textSize = 10f
                        setTextColor(Color.WHITE)
                        gravity = Gravity.CENTER
                        // That is 6 dp horizontally and 2 dp vertically; at density 3.0 it is 18
                        // px and 6 px.
                        setPadding(dpToPx(ctx, 6), dpToPx(ctx, 2), dpToPx(ctx, 6), dpToPx(ctx, 2))
                        setTypeface(typeface, Typeface.BOLD)
                        // The drawable is mutated before tinting so each badge owns its color. If
                        // it is missing or isn't a GradientDrawable, the tint is skipped.
                        background = ctx.getDrawable(R.drawable.bg_badge_quality)?.mutate()
                        (background as? GradientDrawable)?.setColor(0x669D50FF)
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            // A 5 dp gap follows every badge, including the last one.
                            marginEnd = dpToPx(ctx, 5)
                        }
                    }
                    debridBadgesContainer.addView(tv)
                }
            }

            // Size
            val displaySize = when {
                // Streams use their own displaySize, while library files use sizeFormatted from
                // StreamInfo. The else branch can't be reached, because bind has already returned
                // for any other item.
                isStreamItem -> (item as LibraryItem.Stream).displaySize
                isLibraryItem -> (item as LibraryItem.LibraryFile).streamInfo.sizeFormatted
                else -> ""
            }
            sizeBadge.text = displaySize

            // Bitrate estimate
            val bitrateMbps = streamInfo.estimatedBitrateMbps
            // A null or non-positive bitrate hides the label. Locale.US keeps the decimal point a
            // dot; for example, 12.345 shows as "12.3 Mbps".
            if (bitrateMbps != null && bitrateMbps > 0) {
                bitrateText.text = String.format(Locale.US, "%.1f Mbps", bitrateMbps)
                bitrateText.visibility = View.VISIBLE
            } else {
                bitrateText.visibility = View.GONE
            }

            // Seeds count
            val seeds = streamInfo.seeds
            // A null, zero or negative seed count hides the label.
            if (seeds != null && seeds > 0) {
                seedsText.text = "\uD83D\uDC64 $seeds"
                seedsText.visibility = View.VISIBLE
            } else {
                seedsText.visibility = View.GONE
            }

            // Filtered out indicator (only for stream items)
            if (isFiltered) {
                // The effective filename opacity is 0.6 × 0.5 = 0.3 when filtered and 0.7
                // otherwise. Both alphas are reset in each case, because recycled rows keep them.
                container.alpha = 0.6f
                filenameText.alpha = 0.5f
            } else {
                container.alpha = 1.0f
                filenameText.alpha = 0.7f
            }
        }
    }

    /**
     * DiffUtil rules for submitList. areContentsTheSame is consulted only for pairs that
     * areItemsTheSame accepts.
     */
    class SourceDiffCallback : DiffUtil.ItemCallback<LibraryItem>() {
        override fun areItemsTheSame(oldItem: LibraryItem, newItem: LibraryItem): Boolean {
            // Identity is plain LibraryItem equality, so whether an edited item counts as the same
            // one depends entirely on that equals.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LibraryItem, newItem: LibraryItem): Boolean {
            return when {
                oldItem is LibraryItem.Stream && newItem is LibraryItem.Stream -> {
                    // For streams, only infoHash and directUrl are compared; no other StreamInfo
                    // field is checked here.
                    oldItem.streamInfo.infoHash == newItem.streamInfo.infoHash &&
                        oldItem.streamInfo.directUrl == newItem.streamInfo.directUrl
                }
                oldItem is LibraryItem.LibraryFile && newItem is LibraryItem.LibraryFile -> {
                    // Library files compare on the debrid file id alone.
                    oldItem.debridFile.id == newItem.debridFile.id
                }
                oldItem is LibraryItem.Separator && newItem is LibraryItem.Separator -> {
                    // Any mixed pair, such as a Stream against a LibraryFile, falls to else and
                    // never counts as the same content.
                    oldItem.text == newItem.text
                }
                else -> false
            }
        }
    }
}
