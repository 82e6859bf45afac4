/*
 * Binds ContentItem lists to poster cards in a RecyclerView using three card layouts: calendar
 * day, landscape and portrait. submitList drops calendar-day items unless the adapter presents
 * calendar content, so getItemViewType should only meet them in calendar mode. onCreateViewHolder
 * sizes each card from the optional DimensionScaler, and onBindViewHolder picks one of four
 * branches (calendar, view-more, placeholder, real content) that set badge and overlay visibility
 * explicitly, because holders are recycled between items. Binding near the end of the list calls
 * onNearEnd so the caller can load more, and ContentDiffCallback decides which rows change between
 * submitted lists.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.ui.util.DimensionScaler
import kotlin.math.roundToInt

/**
 * RecyclerView adapter for the mobile poster grid, built on ListAdapter (no manual notify calls).
 * Requests more items when binding near the end of the list.
 */
class MobilePosterAdapter(
    private val onItemClick: (ContentItem) -> Unit,
    private val onItemLongClick: (ContentItem) -> Unit = {},
    private val onNearEnd: () -> Unit = {},
    private val presentation: Orientation = Orientation.PORTRAIT,
    /** Scaler for computing poster dimensions from the size settings */
    private val scaler: DimensionScaler? = null
) : ListAdapter<ContentItem, MobilePosterAdapter.PosterViewHolder>(ContentDiffCallback()) {
    
    companion object {
        private const val TAG = "MobilePosterAdapter"
    }
    
    // Number of trailing positions that trigger onNearEnd: with 40 items, binding any position
    // from 35 to 39 calls it, so it fires once per such bind and can repeat for the same page.
    private val prefetchThreshold = 5

    // Example: outside calendar mode, a list of 12 items with 2 calendar days is submitted as the
    // 10 others, and DiffUtil and getItemCount see only that filtered copy; a null list passes
    // straight through, which makes ListAdapter clear its contents.
    override fun submitList(list: List<ContentItem>?) {
        if (list != null && presentation != Orientation.CALENDAR) {
            // Counting first means a copy is made only when calendar items are actually present.
            val calendarItems = list.count { it.isCalendarDay }
            if (calendarItems > 0) {
                Log.w(TAG, "Filtering $calendarItems CALENDAR_DAY items from $presentation adapter")
                super.submitList(list.filterNot { it.isCalendarDay })
                // Returning here keeps the unfiltered list from also being submitted below.
                return
            }
        }
        super.submitList(list)
    }
    
    // Returns 0, 1 or 2, which onCreateViewHolder maps to the portrait, landscape and calendar
    // layouts. A calendar-day item is always type 2 whatever the presentation, while every other
    // item takes its type from the presentation ordinal, so all non-calendar rows in one adapter
    // share a layout.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item.isCalendarDay) {
            if (presentation != Orientation.CALENDAR) {
                // Reached only if a calendar item got past the filter in submitList; it is logged
                // but still gets the calendar card.
                Log.w(TAG, "CALENDAR_DAY item '${item.title}' in non-CALENDAR adapter (presentation=$presentation)")
            }
            return 2  // Calendar date badge card
        }
        // Presentation ordinal 1 uses the landscape layout, ordinal 2 the calendar layout
        return when (presentation.ordinal) {
            1 -> 1
            2 -> 2
            else -> 0
        }
    }
    
    // Caches view lookups once per inflated card. Every view except posterImage is nullable
    // because the three layouts hold different subsets, and findViewById returns null for an id
    // missing from the inflated layout, so binding must use safe calls. isLandscape and isCalendar
    // record which layout was inflated, so onBindViewHolder does not need the view type again.
    inner class PosterViewHolder(
        view: View,
        val isLandscape: Boolean = false,
        val isCalendar: Boolean = false
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Non-null, so each of the three layouts must contain poster_image or creating the holder
         * throws.
         */
        val posterImage: ImageView = itemView.findViewById(R.id.poster_image)
        val shimmerPlaceholder: ShimmerFrameLayout? = itemView.findViewById(R.id.shimmer_placeholder)
        val watchProgressIndicator: View? = itemView.findViewById(R.id.watch_progress_indicator)
        val titleOverlay: TextView? = itemView.findViewById(R.id.title_overlay)
        val logoContainer: View? = itemView.findViewById(R.id.logo_container)
        val logoOverlay: ImageView? = itemView.findViewById(R.id.logo_overlay)
        val episodeIndicatorBadge: TextView? = itemView.findViewById(R.id.episode_indicator_badge)
        val unwatchedCountBadge: TextView? = itemView.findViewById(R.id.unwatched_count_badge)
        val watchedBadge: ImageView? = itemView.findViewById(R.id.watched_badge)
        // Calendar-specific views
        val dateBadge: View? = itemView.findViewById(R.id.date_badge)
        val badgeDay: TextView? = itemView.findViewById(R.id.badge_day)
        val badgeDate: TextView? = itemView.findViewById(R.id.badge_date)
        val showCount: TextView? = itemView.findViewById(R.id.show_count)
    }
    
    // Sizing is done here rather than in binding because it depends only on the view type and the
    // scaler settings, not on the item; without a scaler the XML dimensions stay as they are.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val scaler = this.scaler
        if (viewType == 2) {
            // Calendar date badge card layout
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_card_mobile, parent, false)
            if (scaler != null) {
                val posterCard = view.findViewById<View>(R.id.poster_card)
                if (posterCard != null) {
                    val params = posterCard.layoutParams
                    params.width = scaler.getPosterSize()
                    val baseHeight = scaler.posterWide.toFloat()
                    val prefs = scaler.preferences
                    // Example: posterWide 200 with a multiplier of 1.25 gives a height of 250 px,
                    // while the width comes from getPosterSize.
                    params.height = (prefs.getScaleMultiplier(prefs.posterSizeScale) * baseHeight).roundToInt()
                    posterCard.layoutParams = params
                }
            }
            return PosterViewHolder(view, isLandscape = false, isCalendar = true)
        }

        val isLandscape = viewType == 1
        val layoutRes = if (isLandscape) R.layout.item_poster_landscape_mobile else R.layout.item_poster_mobile
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

        if (scaler != null) {
            val prefs = scaler.preferences
            // Width comes from the grid size; height is a base size times a user multiplier, with
            // landscape using posterFeatured and landscapeSizeScale and portrait using posterWide
            // and posterSizeScale, so a base of 300 at 1.1 becomes 330 px.
            val cardWidth = scaler.getGridSize(isLandscape)
            val cardHeight = if (isLandscape) {
                val baseHeight = scaler.posterFeatured.toFloat()
                (prefs.getScaleMultiplier(prefs.landscapeSizeScale) * baseHeight).roundToInt()
            } else {
                val baseHeight = scaler.posterWide.toFloat()
                (prefs.getScaleMultiplier(prefs.posterSizeScale) * baseHeight).roundToInt()
            }
            val posterCard = view.findViewById<View>(R.id.poster_card)
            if (posterCard != null) {
                val params = posterCard.layoutParams
                params.width = cardWidth
                params.height = cardHeight
                // Assigning layoutParams back requests a new layout; changing the fields of the
                // existing object alone does not.
                posterCard.layoutParams = params
            }
        }
        return PosterViewHolder(view, isLandscape = isLandscape)
    }
    
    // Branches are checked in order: calendar holder, view-more item, placeholder item, then real
    // content, so a calendar holder is bound as a calendar card even if its item has other flags.
    // Click listeners are set again on every bind because each captures this position's item. The
    // prefetch check at the end runs for all four branches.
    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val viewHolder = holder
        val item = getItem(position)
        val posterImage = viewHolder.posterImage
        val watchProgressIndicator = viewHolder.watchProgressIndicator
        val titleOverlay = viewHolder.titleOverlay
        val logoContainer = viewHolder.logoContainer
        val logoOverlay = viewHolder.logoOverlay
        val episodeIndicatorBadge = viewHolder.episodeIndicatorBadge
        val unwatchedCountBadge = viewHolder.unwatchedCountBadge
        val watchedBadge = viewHolder.watchedBadge
        val shimmerPlaceholder = viewHolder.shimmerPlaceholder
        val isLandscape = viewHolder.isLandscape
        // ALL keeps both the original download and the transformed result in Glide's disk cache.
        val options = DiskCacheStrategy.ALL

        if (viewHolder.isCalendar) {
            // Calendar date badge card - show weekday + date badge over poster
            val dateBadge = viewHolder.dateBadge
            val showCountView = viewHolder.showCount
            val label = item.calendarDayLabel

            if (label != null) {
                dateBadge?.setVisibility(View.VISIBLE)
                // Split the label into day and date parts
                val parts = label.split(" ", limit = 2)
                viewHolder.badgeDay?.setText(parts.getOrNull(0) ?: "")
                viewHolder.badgeDate?.setText(parts.getOrNull(1) ?: "")
            } else {
                dateBadge?.setVisibility(View.GONE)
            }

            // Show count for days with several shows
            if (item.calendarShowCount > 1) {
                showCountView?.setVisibility(View.VISIBLE)
                showCountView?.setText("+${item.calendarShowCount - 1}")
            } else {
                showCountView?.setVisibility(View.GONE)
            }

            // Load poster
            val posterUrl = item.posterUrl
            // Placeholder and error share one drawable, so a null or failing posterUrl ends on the
            // same placeholder image.
            Glide.with(viewHolder.itemView.getContext())
                .load(posterUrl)
                .diskCacheStrategy(options)
                .placeholder(R.drawable.poster_placeholder)
                .error(R.drawable.poster_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .centerCrop()
                .into(posterImage)

            viewHolder.itemView.setOnClickListener { onItemClick.invoke(item) }
            // Returning true consumes the long press, so no ordinary click follows it.
            viewHolder.itemView.setOnLongClickListener {
                onItemLongClick.invoke(item)
                true
            }
        } else if (item.isViewMore) {
            // Hide shimmer for view_more card
            shimmerPlaceholder?.stopShimmer()
            shimmerPlaceholder?.setVisibility(View.GONE)

            // View More card: clickable dark card with centered "View More" text
            // No shimmer placeholder - go straight to content
            Glide.with(viewHolder.itemView.getContext().getApplicationContext()).clear(posterImage)
            posterImage.setImageDrawable(ColorDrawable(0xFF20202E.toInt()))
            watchProgressIndicator?.setVisibility(View.GONE)
            watchedBadge?.setVisibility(View.GONE)
            episodeIndicatorBadge?.setVisibility(View.GONE)
            unwatchedCountBadge?.setVisibility(View.GONE)
            logoContainer?.setVisibility(View.GONE)
            titleOverlay?.apply {
                setText(viewHolder.itemView.getContext().getString(R.string.row_view_more))
                setGravity(android.view.Gravity.CENTER)
                setVisibility(View.VISIBLE)
            }
            // Removing the long-click listener keeps a recycled holder from carrying over the
            // previous item's handler.
            viewHolder.itemView.apply {
                isClickable = true
                setOnLongClickListener(null)
                setOnClickListener { onItemClick.invoke(item) }
            }
        } else if (item.isPlaceholder) {
            // Placeholder card: no clicks, show shimmer overlay
            Glide.with(viewHolder.itemView.getContext()).clear(posterImage)
            posterImage.setImageDrawable(null)
            shimmerPlaceholder?.setVisibility(View.VISIBLE)
            if (shimmerPlaceholder != null) {
                // Start the shimmer animation if it is not running yet
                // The shimmer is started only when it is not already running. Otherwise it is left
                // as it is.
                if (!shimmerPlaceholder.isShimmerStarted) {
                    shimmerPlaceholder.startShimmer()
                }
            }

            // Hide other overlays
            watchProgressIndicator?.setVisibility(View.GONE)
            watchedBadge?.setVisibility(View.GONE)
            titleOverlay?.setVisibility(View.GONE)
            episodeIndicatorBadge?.setVisibility(View.GONE)
            unwatchedCountBadge?.setVisibility(View.GONE)
            logoContainer?.setVisibility(View.GONE)

            // The click listener from an earlier bind is left in place here; only clickability and
            // the long-click listener change.
            viewHolder.itemView.apply {
                setOnLongClickListener(null)
                isClickable = false
            }
        } else {
            // Stop and hide shimmer when showing real content
            shimmerPlaceholder?.stopShimmer()
            shimmerPlaceholder?.setVisibility(View.GONE)

            // Check for an RPDB-enhanced poster for content items
            val posterUrl: String?
            if (item.isContent) {
                // Falls back to item.posterUrl when the repository instance is null or
                // resolvePosterUrl returns null, so posterUrl only differs from the item's own URL
                // when a replacement was resolved.
                val rpdbUrl = RpdbRepository.instance?.let { repo ->
                    repo.resolvePosterUrl(item.imdbId, item.posterUrl) ?: item.posterUrl
                } ?: item.posterUrl
                posterUrl = rpdbUrl
            } else {
                posterUrl = item.posterUrl
            }
            // True only when a different URL was resolved; this decides below whether a failed
            // load retries with the plain poster.
            val isRpdbEnhanced = posterUrl != item.posterUrl

            // Check for landscape mode - use backdrop image wherever available
            val imageUrl = if (isLandscape) {
                // Landscape mode: use backdrop, fall back to poster
                item.backdropUrl ?: item.posterUrl
            } else {
                // Portrait mode: use poster
                posterUrl
            }
            
            // Handle drawable:// URIs for local resources
            if (imageUrl != null && imageUrl.startsWith("drawable://")) {
                val drawableName = imageUrl.removePrefix("drawable://")
                val resId = viewHolder.itemView.getContext().getResources()
                    .getIdentifier(drawableName, "drawable", viewHolder.itemView.getContext().getPackageName())
                if (resId != 0) {
                    Glide.with(viewHolder.itemView.getContext())
                        .load(resId).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.poster_placeholder)
                        .error(R.drawable.poster_placeholder)
                        .transition(DrawableTransitionOptions.withCrossFade(200))
                        .centerCrop()
                        .listener(LocalPosterListener(viewHolder))
                        .into(posterImage)
                } else {
                    // Resource not found, use placeholder
                    posterImage.setImageResource(R.drawable.poster_placeholder)
                    // Show title when the resource is missing
                    titleOverlay?.setVisibility(View.VISIBLE)
                }
            } else {
                // Load regular URL with Glide; an RPDB-enhanced poster gets the plain poster as fallback
                val request = Glide.with(viewHolder.itemView.getContext())
                    .load(imageUrl).diskCacheStrategy(options).placeholder(R.drawable.poster_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .centerCrop()
                    .listener(RemotePosterListener(viewHolder))
                val fallbackUrl = item.posterUrl
                // If the resolved poster fails, Glide starts the second request for the item's own
                // posterUrl; without a resolved URL, or with a blank fallback, a failure shows the
                // placeholder drawable.
                if (isRpdbEnhanced && fallbackUrl != null && !fallbackUrl.isBlank()) {
                    request.error(
                        Glide.with(viewHolder.itemView.getContext()).load(item.posterUrl).diskCacheStrategy(options).centerCrop()
                    )
                } else {
                    request.error(R.drawable.poster_placeholder)
                }
                request.into(posterImage)
            }

            // Show logo in landscape mode for items with watch progress
            if (isLandscape && item.watchProgress != null &&
                logoContainer != null && logoOverlay != null) {
                val logoUrl = item.logoUrl
                // Skip URLs with SVG extension as Glide can't render them
                val isSvg = logoUrl?.lowercase()?.contains(".svg") ?: false
                if (logoUrl != null && !logoUrl.isBlank() && !isSvg) {
                    logoContainer.setVisibility(View.VISIBLE)
                    logoOverlay.setVisibility(View.VISIBLE)

                    Glide.with(viewHolder.itemView.getContext())
                        .load(logoUrl)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(logoOverlay)
                } else {
                    // Hide logo container if no logo available
                    logoContainer.setVisibility(View.GONE)
                    logoOverlay?.setVisibility(View.GONE)
                }
            } else {
                // Hide logo container if not in landscape mode or no watch progress
                logoContainer?.setVisibility(View.GONE)
                logoOverlay?.setVisibility(View.GONE)
            }

            // Hide title overlay for content items unless a landscape card shows no logo
            titleOverlay?.apply {
                setText(item.title)
                // Repeats the logo test from above so title and logo agree. Example: portrait
                // content hides the title, landscape content with a logo hides it, landscape
                // content without watch progress shows it, and non-content items always show it.
                val useLogo = isLandscape && item.watchProgress != null && !item.logoUrl.isNullOrBlank() &&
                        !item.logoUrl!!.lowercase().contains(".svg")
                val shouldHide = item.isContent && (!isLandscape || useLogo)
                setVisibility(if (shouldHide) View.GONE else View.VISIBLE)
            }
            
            // Show/hide watch progress indicator
            val progress = item.watchProgress ?: WatchStatusProvider.getProgress(item.tmdbId, item.itemType)
            val effectiveThreshold = if (item.isTvShow) 1.0 else 0.9
            val itemWatched = progress != null && progress >= effectiveThreshold
            if (progress != null && progress > 0.0 && !itemWatched) {
                watchProgressIndicator?.setVisibility(View.VISIBLE)
                // Scale progress bar width to match card width
                val cardWidth = scaler?.getGridSize(isLandscape) ?: run {
                    val resId = if (isLandscape) R.dimen.poster_width_landscape_mobile else R.dimen.poster_width_mobile
                    viewHolder.itemView.getResources().getDimensionPixelSize(resId)
                }
                watchProgressIndicator?.let {
                    val params = it.layoutParams
                    val width = (progress * cardWidth).toInt()
                    params.width = if (width < 1) 1 else width
                    it.layoutParams = params
                }
            } else {
                watchProgressIndicator?.setVisibility(View.GONE)
            }
            
            // Show/hide watched badge illustration
            if (itemWatched) {
                watchedBadge?.setVisibility(View.VISIBLE)
                // Brings the badge in front of the poster and the other overlays in its parent.
                watchedBadge?.bringToFront()
            } else {
                watchedBadge?.setVisibility(View.GONE)
            }
            
            // Show/hide episode indicator badge
            val indicator = item.episodeIndicator
            if (indicator != null && episodeIndicatorBadge != null) {
                episodeIndicatorBadge.setText(indicator)
                // Matching is exact and case-sensitive; any other indicator text gets the default
                // color.
                val bgColor = when (indicator) {
                    "FINAL SEASON"         -> 0xFFEF4444.toInt()
                    "MID-SEASON FINALE"    -> 0xFFF59E0B.toInt()
                    "MID-SEASON PREMIERE"  -> 0xFFF59E0B.toInt()
                    "NEW SERIES"           -> 0xFF22C55E.toInt()
                    else                   -> 0xFF7C3AED.toInt()
                }
                episodeIndicatorBadge.background?.setTint(bgColor)
                episodeIndicatorBadge.setVisibility(View.VISIBLE)
            } else {
                episodeIndicatorBadge?.setVisibility(View.GONE)
            }

            // Show/hide unwatched episode count badge
            val unwatchedCount = item.unwatchedEpisodeCount
            // The count badge also needs continueWatchingSeason to be set; a count of 0 or null
            // hides it.
            if (unwatchedCount != null && unwatchedCount > 0 && item.continueWatchingSeason != null && unwatchedCountBadge != null) {
                unwatchedCountBadge.setText("+$unwatchedCount")
                unwatchedCountBadge.setVisibility(View.VISIBLE)
            } else {
                unwatchedCountBadge?.setVisibility(View.GONE)
            }

            // Enable clicks
            viewHolder.itemView.apply {
                isClickable = true
                setOnClickListener { onItemClick.invoke(item) }
                // Only content items get long clicks; for others the listener is cleared so a
                // recycled holder does not keep one.
                if (item.isContent) {
                    setOnLongClickListener {
                        onItemLongClick.invoke(item)
                        true
                    }
                } else {
                    setOnLongClickListener(null)
                }
            }
        }

        // Pre-fetch more items when near end
        if (position >= itemCount - prefetchThreshold) {
            onNearEnd.invoke()
        }
    }
    
    // areContentsTheSame compares only the listed fields, so a change limited to fields not
    // compared here does not rebind the row.
    class ContentDiffCallback : DiffUtil.ItemCallback<ContentItem>() {
        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            // Compare content-relevant fields
            return oldItem.title == newItem.title &&
                   oldItem.posterUrl == newItem.posterUrl &&
                   oldItem.backdropUrl == newItem.backdropUrl &&
                   oldItem.year == newItem.year &&
                   oldItem.rating == newItem.rating &&
                   oldItem.overview == newItem.overview &&
                   oldItem.watchProgress == newItem.watchProgress &&
                   oldItem.episodeIndicator == newItem.episodeIndicator &&
                   oldItem.unwatchedEpisodeCount == newItem.unwatchedEpisodeCount
        }
        
        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            // Two content items with the same tmdbId count as the same row even if their ids
            // differ; if either item is not content, ids are compared.
            return if (oldItem.isContent && newItem.isContent) oldItem.tmdbId == newItem.tmdbId else oldItem.id == newItem.id
        }
    }
}
